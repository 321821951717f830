package alvenia.repository;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import org.apache.lucene.analysis.standard.StandardAnalyzer;
import org.apache.lucene.document.Document;
import org.apache.lucene.document.Field.Store;
import org.apache.lucene.document.TextField;
import org.apache.lucene.index.IndexWriter;
import org.apache.lucene.index.IndexWriterConfig;
import org.apache.lucene.index.IndexWriterConfig.OpenMode;
import org.apache.lucene.store.Directory;
import org.apache.lucene.store.FSDirectory;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

import alvenia.exceptions.RepositoryException;
import alvenia.usecase.index.interfaces.repository.IIndexTestObjectsUseCaseRepository;

/**
 * Keeps the test objects of a folder in a Lucene index inside that folder: one document a test
 * object, one field a property, named in lower case.
 */
public class LuceneTestObjectsRepository implements IIndexTestObjectsUseCaseRepository {

	@Override
	public void indexTestObjectsToFolder(String pathToFolder) throws RepositoryException {
		Path folder = Paths.get(pathToFolder);
		try {
			List<Path> files;
			try (Stream<Path> walk = Files.walk(folder)) {
				files = walk.filter(file -> Files.isRegularFile(file) && file.toString().endsWith(".rs")).collect(Collectors.toList());
			}
			DocumentBuilder builder = DocumentBuilderFactory.newInstance().newDocumentBuilder();
			builder.setErrorHandler(new DefaultHandler());
			List<Document> documents = new ArrayList<>();
			for (Path file : files) {
				try {
					documents.add(toDocument(builder.parse(file.toFile())));
				} catch (SAXException e) {
					throw new RepositoryException(file + ": " + e.getMessage());
				}
			}
			try (Directory directory = FSDirectory.open(folder);
					IndexWriter writer = new IndexWriter(directory, new IndexWriterConfig(new StandardAnalyzer()).setOpenMode(OpenMode.CREATE))) {
				writer.addDocuments(documents);
			}
		} catch (IOException | ParserConfigurationException | XPathExpressionException e) {
			throw new RepositoryException(e.getMessage());
		}
	}

	private static Document toDocument(org.w3c.dom.Document testObject) throws XPathExpressionException {
		XPath xpath = XPathFactory.newInstance().newXPath();
		Document document = new Document();
		NodeList properties = (NodeList) xpath.evaluate("/*/*", testObject, XPathConstants.NODESET);
		for (int i = 0; i < properties.getLength(); i++) {
			add(document, properties.item(i).getNodeName(), properties.item(i).getTextContent());
		}
		NodeList selectors = (NodeList) xpath.evaluate("/*/selectorCollection/entry", testObject, XPathConstants.NODESET);
		for (int i = 0; i < selectors.getLength(); i++) {
			add(document, xpath.evaluate("key", selectors.item(i)), xpath.evaluate("value", selectors.item(i)));
		}
		return document;
	}

	private static void add(Document document, String property, String value) {
		document.add(new TextField(property.toLowerCase(Locale.ROOT), value, Store.YES));
	}

}
