/*
 * Accepts a folder path only if it is non-null, not blank and names an existing directory.
 * Anything else, including a regular file, throws ConstraintViolatedException.
 */
package alvenia.validator;

import java.io.File;

import alvenia.exceptions.ConstraintViolatedException;
import alvenia.usecase.index.interfaces.validator.IIndexTestObjectsUseCaseValidator;

public class IndexTestObjectsUseCaseValidator implements IIndexTestObjectsUseCaseValidator {

	@Override
	public void validatePathToFolder(String pathToFolder) throws ConstraintViolatedException {
		if (pathToFolder == null || pathToFolder.isBlank() || !new File(pathToFolder).isDirectory()) {
			throw new ConstraintViolatedException();
		}
	}

}
