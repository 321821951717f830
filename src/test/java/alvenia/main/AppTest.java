package alvenia.main;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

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

class AppTest {

	@TempDir
	Path folder;

	@Test
	void indexWritesEachTestObjectOnceIntoTheFolder() throws IOException {
		write("pages/input_username.rs", "<WebElementEntity><name>input_username</name><tag>input</tag></WebElementEntity>");
		write("services/get_users.rs", "<WebServiceRequestEntity><name>get users</name><serviceType>RESTful</serviceType></WebServiceRequestEntity>");
		write("services/notes.txt", "not a test object");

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

		write("broken.rs", "<WebElementEntity><name>");
		assertTrue(run("index", folder.toString()).startsWith(folder.resolve("broken.rs") + ": "));
	}

	@Test
	void otherArgumentsPrintTheUsageAndTheQueryHelp() throws IOException {
		assertTrue(run().endsWith(GlobalConstants.INFO_TEXT));
		assertTrue(run("index").startsWith("Usage: index <folder>"));
	}

	private void write(String file, String content) throws IOException {
		Files.createDirectories(folder.resolve(file).getParent());
		Files.writeString(folder.resolve(file), content);
	}

	private static String run(String... args) throws IOException {
		PrintStream out = System.out;
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		System.setOut(new PrintStream(buffer, true, StandardCharsets.UTF_8));
		try {
			App.main(args);
		} finally {
			System.setOut(out);
		}
		return buffer.toString(StandardCharsets.UTF_8);
	}

}
