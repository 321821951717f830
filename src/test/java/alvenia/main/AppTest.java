/*
 * Runs the command-line entry point end to end against a temporary folder, capturing what App.main
 * prints, and also checks the repository's search directly. Each test writes XML test objects with
 * write, indexes them, then compares the printed text or the returned names.
 */
package alvenia.main;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.apache.lucene.index.DirectoryReader;
import org.apache.lucene.store.FSDirectory;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import alvenia.constant.GlobalConstants;
import alvenia.exceptions.RepositoryException;
import alvenia.repository.LuceneTestObjectsRepository;

class AppTest {

	@TempDir
	Path folder;

	@Test
	void indexWritesEachTestObjectOnceIntoTheFolder() throws IOException {
		write("pages/input_username.rs", "<WebElementEntity><name>input_username</name><tag>input</tag></WebElementEntity>");
		write("services/get_users.rs", "<WebServiceRequestEntity><name>get users</name><serviceType>RESTful</serviceType></WebServiceRequestEntity>");
		// This file does not end in .rs, so it is left out and only two documents are expected.
		write("services/notes.txt", "not a test object");

		// Indexing twice checks that the second run replaces the index rather than adding to it,
		// keeping the count at 2.
		run("index", folder.toString());
		assertEquals("Indexed the test objects in " + folder + System.lineSeparator(), run("index", folder.toString()));
		try (DirectoryReader reader = DirectoryReader.open(FSDirectory.open(folder))) {
			assertEquals(2, reader.numDocs());
		}
	}

	@Test
	void indexFailuresArePrintedAsMessages() throws IOException {
		assertEquals("Not an existing folder: '" + folder.resolve("missing") + "'" + System.lineSeparator(),
				run("index", folder.resolve("missing").toString()));

		// A truncated document makes parsing fail, and the printed message starts with the broken
		// file's path.
		write("broken.rs", "<WebElementEntity><name>");
		assertTrue(run("index", folder.toString()).startsWith(folder.resolve("broken.rs") + ": "));
	}

	@Test
	void searchPrintsTheCountAndTheNameOfEachMatch() throws IOException {
		writeTestObjects();
		run("index", folder.toString());
		// Both terms must match. input_username and input Search Repository both have tag input,
		// but only the second has the word repository in its name. button repositories fails on
		// its tag and because repositories is a different word.
		assertEquals(String.join(System.lineSeparator(), "Found 1 test object(s)", "input Search Repository", ""),
				run("search", folder.toString(), "tag=input and name=repository"));
	}

	@Test
	void searchMatchesTheValuesWordsInOrderInPropertiesOfAnyCase() throws IOException, RepositoryException {
		writeTestObjects();
		LuceneTestObjectsRepository repository = new LuceneTestObjectsRepository();
		repository.indexTestObjectsToFolder(folder.toString());
		String path = folder.toString();
		assertEquals(List.of("get users"), repository.searchTestObjects("serviceType = RESTFUL", path));
		// The analyzer splits the selector value into words, so the fragment txt-username matches
		// as a phrase inside it.
		assertEquals(List.of("input_username"), repository.searchTestObjects("XPATH=txt-username", path));
		assertEquals(List.of("input Search Repository"), repository.searchTestObjects("name=search repository", path));
		// The same words in the wrong order give no hit, since each value is searched as a phrase.
		assertEquals(List.of(), repository.searchTestObjects("name=repository search", path));
		assertEquals(2, repository.searchTestObjects("tag=input", path).size());
	}

	@Test
	void searchFailuresArePrintedAsMessages() throws IOException {
		assertEquals(GlobalConstants.INFO_TEXT + System.lineSeparator(), run("search", folder.toString(), "colour=red"));
		assertEquals("Not an existing folder: '" + folder.resolve("missing") + "'" + System.lineSeparator(),
				run("search", folder.resolve("missing").toString(), "tag=input"));
		// The folder exists but holds no index, so the repository fails, and its single-line
		// message must mention the folder.
		String notIndexed = run("search", folder.toString(), "tag=input");
		assertTrue(notIndexed.contains(folder.toString()) && notIndexed.lines().count() == 1, notIndexed);
	}

	@Test
	void otherArgumentsPrintTheUsageAndTheQueryHelp() throws IOException {
		// With no arguments the output must end with the query help text, and a lone index
		// argument must start with the usage line.
		assertTrue(run().endsWith(GlobalConstants.INFO_TEXT));
		assertTrue(run("index").startsWith("Usage: index <folder>"));
	}

	private void writeTestObjects() throws IOException {
		write("pages/input_username.rs", "<WebElementEntity><name>input_username</name><tag>input</tag><selectorCollection>"
				+ "<entry><key>XPATH</key><value>//input[@id='txt-username']</value></entry></selectorCollection></WebElementEntity>");
		write("pages/input_search.rs", "<WebElementEntity><name>input Search Repository</name><tag>input</tag></WebElementEntity>");
		write("pages/button.rs", "<WebElementEntity><name>button repositories</name><tag>button</tag></WebElementEntity>");
		write("services/get_users.rs", "<WebServiceRequestEntity><name>get users</name><serviceType>RESTful</serviceType></WebServiceRequestEntity>");
	}

	private void write(String file, String content) throws IOException {
		Files.createDirectories(folder.resolve(file).getParent());
		Files.writeString(folder.resolve(file), content);
	}

	private static String run(String... args) throws IOException {
		PrintStream out = System.out;
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		// Output goes to a UTF-8 buffer and is restored in finally, so a throwing main does not
		// leave System.out captured for later tests.
		System.setOut(new PrintStream(buffer, true, StandardCharsets.UTF_8));
		try {
			App.main(args);
		} finally {
			System.setOut(out);
		}
		return buffer.toString(StandardCharsets.UTF_8);
	}

}
