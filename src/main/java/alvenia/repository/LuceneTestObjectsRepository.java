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
import org.apache.lucene.index.DirectoryReader;
import org.apache.lucene.index.IndexWriter;
import org.apache.lucene.index.IndexWriterConfig;
import org.apache.lucene.index.IndexWriterConfig.OpenMode;
import org.apache.lucene.search.BooleanClause.Occur;
import org.apache.lucene.search.BooleanQuery;
import org.apache.lucene.search.IndexSearcher;
import org.apache.lucene.search.MatchNoDocsQuery;
import org.apache.lucene.search.Query;
import org.apache.lucene.search.ScoreDoc;
import org.apache.lucene.store.Directory;
import org.apache.lucene.store.FSDirectory;
import org.apache.lucene.util.QueryBuilder;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

import alvenia.exceptions.RepositoryException;
import alvenia.usecase.index.interfaces.repository.IIndexTestObjectsUseCaseRepository;
import alvenia.usecase.search.interfaces.repository.ISearchTestObjectsUseCaseRepository;

/**
 * Keeps the test objects of a folder in a Lucene index inside that folder: one document a test
 * object, one field a property, named in lower case.
 */
public class LuceneTestObjectsRepository implements IIndexTestObjectsUseCaseRepository, ISearchTestObjectsUseCaseRepository {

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
					// All files are parsed before the index is opened, so one malformed file
					// aborts the run and leaves any existing index untouched.
					documents.add(toDocument(builder.parse(file.toFile())));
				} catch (SAXException e) {
					throw new RepositoryException(file + ": " + e.getMessage());
				}
			}
			// OpenMode.CREATE replaces whatever index the folder held, so indexing twice yields
			// each test object once, not twice.
			try (Directory directory = FSDirectory.open(folder);
					IndexWriter writer = new IndexWriter(directory, new IndexWriterConfig(new StandardAnalyzer()).setOpenMode(OpenMode.CREATE))) {
				writer.addDocuments(documents);
			}
		} catch (IOException | ParserConfigurationException | XPathExpressionException e) {
			throw new RepositoryException(e.getMessage());
		}
	}

	/**
	 * Each property=value term of the query is a required clause: the value's words, as the
	 * analyzer splits them, in that order in the property.
	 */
	@Override
	public List<String> searchTestObjects(String term, String indexPath) throws RepositoryException {
		try (Directory directory = FSDirectory.open(Paths.get(indexPath)); DirectoryReader reader = DirectoryReader.open(directory)) {
			QueryBuilder queryBuilder = new QueryBuilder(new StandardAnalyzer());
			BooleanQuery.Builder query = new BooleanQuery.Builder();
			// Terms split on the word and, in any case, with whitespace around it. The property is
			// lower-cased to match the field names that add writes, while the value is left to the
			// analyzer. For example, tag=input and name=repository gives two clauses: tag/input
			// and name/repository.
			for (String clause : term.strip().split("(?i)\\s+and\\s+")) {
				String[] pair = clause.split("=", 2);
				Query phrase = queryBuilder.createPhraseQuery(pair[0].strip().toLowerCase(Locale.ROOT), pair[1]);
				// createPhraseQuery returns null when the analyzer finds no tokens in the value.
				// MatchNoDocsQuery keeps that required clause in place, so the whole search
				// matches nothing rather than ignoring the term.
				query.add(phrase == null ? new MatchNoDocsQuery() : phrase, Occur.MUST);
			}
			IndexSearcher searcher = new IndexSearcher(reader);
			List<String> names = new ArrayList<>();
			// Asking for maxDoc hits returns every match. Math.max keeps the count at 1 or more,
			// because an empty index has maxDoc 0 and a search needs a positive count.
			for (ScoreDoc hit : searcher.search(query.build(), Math.max(1, reader.maxDoc())).scoreDocs) {
				names.add(searcher.doc(hit.doc).get("name"));
			}
			return names;
		} catch (IOException e) {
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
			// Each selector entry adds a field named after its key. For example, <key>XPATH</key>
			// becomes field xpath, which lets XPATH=txt-username find input_username.
			add(document, xpath.evaluate("key", selectors.item(i)), xpath.evaluate("value", selectors.item(i)));
		}
		return document;
	}

	private static void add(Document document, String property, String value) {
		document.add(new TextField(property.toLowerCase(Locale.ROOT), value, Store.YES));
	}

}
