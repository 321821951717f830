package alvenia.validator;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import alvenia.constant.GlobalConstants;
import alvenia.exceptions.ConstraintViolatedException;
import alvenia.usecase.search.interfaces.validator.ISearchTestObjectsUseCaseValidator;

public class SearchTestObjectsUseCaseValidator implements ISearchTestObjectsUseCaseValidator<String> {

	/**
	 * A query is property=value terms joined by 'and'; each property is one listed under
	 * "Supported properties:" in the query help text, in any case, and each value is not blank.
	 */
	@Override
	public void validateQuery(String query) throws ConstraintViolatedException {
		if (query == null || query.isBlank()) {
			throw new ConstraintViolatedException();
		}
		List<String> properties = Arrays.asList(GlobalConstants.INFO_TEXT.split("Supported properties:")[1].strip()
				.toLowerCase(Locale.ROOT).split("\\s+"));
		for (String term : query.strip().split("(?i)\\s+and\\s+")) {
			String[] pair = term.split("=", 2);
			if (pair.length < 2 || !properties.contains(pair[0].strip().toLowerCase(Locale.ROOT)) || pair[1].isBlank()) {
				throw new ConstraintViolatedException();
			}
		}
	}

	@Override
	public void validatePathToFolderContainingIndicesExist(String pathToFolderContainingIndices) throws ConstraintViolatedException {
		new IndexTestObjectsUseCaseValidator().validatePathToFolder(pathToFolderContainingIndices);
	}

}
