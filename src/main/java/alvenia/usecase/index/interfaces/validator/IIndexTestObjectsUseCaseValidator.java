/*
 * Checks a folder path, signalling rejection only by throwing ConstraintViolatedException.
 */
package alvenia.usecase.index.interfaces.validator;

import alvenia.exceptions.ConstraintViolatedException;

public interface IIndexTestObjectsUseCaseValidator {
	
	public void validatePathToFolder(String pathToFolder) throws ConstraintViolatedException;

}
