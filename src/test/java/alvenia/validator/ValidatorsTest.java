/*
 * Checks each validator against one accepted input and a list of rejected ones. Each rejected
 * input is passed as the assertion message, so a failure names it.
 */
package alvenia.validator;

import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import alvenia.exceptions.ConstraintViolatedException;

class ValidatorsTest {

	@TempDir
	Path folder;

	@Test
	void indexValidatorAcceptsOnlyAnExistingFolder() throws Exception {
		IndexTestObjectsUseCaseValidator validator = new IndexTestObjectsUseCaseValidator();
		validator.validatePathToFolder(folder.toString());
		for (String path : new String[] { null, "", "  ", folder.resolve("missing").toString(), file().toString() }) {
			assertThrows(ConstraintViolatedException.class, () -> validator.validatePathToFolder(path), path);
		}
	}

	@Test
	void searchValidatorAcceptsOnlyTermsOfListedPropertiesWithValues() throws Exception {
		SearchTestObjectsUseCaseValidator validator = new SearchTestObjectsUseCaseValidator();
		// Property names and the and keyword match in any case, and spaces around = are allowed.
		validator.validateQuery("TAG = input AND useRalativeImagePath=true");
		// Rejected: no query, a blank query, no =, an unlisted property, an empty property, a
		// blank value, and a blank value in a later term.
		for (String query : new String[] { null, " ", "tag", "colour=red", "=input", "tag= ", "tag=input and name=" }) {
			assertThrows(ConstraintViolatedException.class, () -> validator.validateQuery(query), query);
		}
	}

	private Path file() throws IOException {
		return Files.writeString(folder.resolve("a.rs"), "<WebElementEntity/>");
	}

}
