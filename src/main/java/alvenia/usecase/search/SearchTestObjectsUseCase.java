/*
 * Runs a search request: it validates the query and then the index folder, asks the repository for
 * matching names, and presents one response holding the names and their count, or a failure
 * message.
 */
package alvenia.usecase.search;

import java.util.List;

import alvenia.constant.GlobalConstants;
import alvenia.exceptions.ConstraintViolatedException;
import alvenia.exceptions.RepositoryException;
import alvenia.usecase.base.UseCaseOutputPort;
import alvenia.usecase.search.interfaces.input.SearchTestObjectsUseCaseRequest;
import alvenia.usecase.search.interfaces.output.SearchTestObjectsUseCaseResponse;
import alvenia.usecase.search.interfaces.output.SearchTestObjectsUseCaseViewModel;
import alvenia.usecase.search.interfaces.repository.ISearchTestObjectsUseCaseRepository;
import alvenia.usecase.search.interfaces.validator.ISearchTestObjectsUseCaseValidator;

public class SearchTestObjectsUseCase {

	private final ISearchTestObjectsUseCaseValidator<String> validator;
	private final ISearchTestObjectsUseCaseRepository repository;
	private final UseCaseOutputPort<SearchTestObjectsUseCaseResponse, SearchTestObjectsUseCaseViewModel> outputPort;

	public SearchTestObjectsUseCase(ISearchTestObjectsUseCaseValidator<String> validator, ISearchTestObjectsUseCaseRepository repository,
			UseCaseOutputPort<SearchTestObjectsUseCaseResponse, SearchTestObjectsUseCaseViewModel> outputPort) {
		this.validator = validator;
		this.repository = repository;
		this.outputPort = outputPort;
	}

	public void execute(SearchTestObjectsUseCaseRequest request) {
		String pathToFolder = request.getPathToFolderContainingIndices();
		// The failure variable tracks which check is running. While the query is checked, a
		// rejection shows the help text. Once the query passes, the variable switches to the
		// folder message before the folder is checked. So colour=red yields the help text, while a
		// valid query on a missing folder yields Not an existing folder.
		String failure = GlobalConstants.INFO_TEXT;
		try {
			validator.validateQuery(request.getQueryString());
			failure = "Not an existing folder: '" + pathToFolder + "'";
			validator.validatePathToFolderContainingIndicesExist(pathToFolder);
			List<String> names = repository.searchTestObjects(request.getQueryString(), pathToFolder);
			outputPort.present(SearchTestObjectsUseCaseResponse.builder().success(true).testObjectNames(names)
					.message("Found " + names.size() + " test object(s)").build());
		} catch (ConstraintViolatedException e) {
			outputPort.present(SearchTestObjectsUseCaseResponse.builder().success(false).message(failure).build());
		} catch (RepositoryException e) {
			// Index errors, such as an existing folder with no index written, reach the user as
			// the repository's own message.
			outputPort.present(SearchTestObjectsUseCaseResponse.builder().success(false).message(e.getMessage()).build());
		}
	}

}
