/*
 * Runs an indexing request: it validates the folder path, has the repository index that folder,
 * and hands one response to the output port for success or for either checked failure. A caller
 * therefore reads the result from the presenter rather than from exceptions.
 */
package alvenia.usecase.index;

import alvenia.exceptions.ConstraintViolatedException;
import alvenia.exceptions.RepositoryException;
import alvenia.usecase.base.UseCaseOutputPort;
import alvenia.usecase.index.interfaces.input.IndexTestObjectsUseCaseRequest;
import alvenia.usecase.index.interfaces.output.IndexTestObjectsUseCaseResponse;
import alvenia.usecase.index.interfaces.output.IndexTestObjectsUseCaseViewModel;
import alvenia.usecase.index.interfaces.repository.IIndexTestObjectsUseCaseRepository;
import alvenia.usecase.index.interfaces.validator.IIndexTestObjectsUseCaseValidator;

public class IndexTestObjectsUseCase {

	private final IIndexTestObjectsUseCaseValidator validator;
	private final IIndexTestObjectsUseCaseRepository repository;
	private final UseCaseOutputPort<IndexTestObjectsUseCaseResponse, IndexTestObjectsUseCaseViewModel> outputPort;

	public IndexTestObjectsUseCase(IIndexTestObjectsUseCaseValidator validator, IIndexTestObjectsUseCaseRepository repository,
			UseCaseOutputPort<IndexTestObjectsUseCaseResponse, IndexTestObjectsUseCaseViewModel> outputPort) {
		this.validator = validator;
		this.repository = repository;
		this.outputPort = outputPort;
	}

	public void execute(IndexTestObjectsUseCaseRequest request) {
		String pathToFolder = request.getPathToFolder();
		try {
			// Validation runs first, so the repository never receives a blank or missing folder. A
			// rejection is reported with a fixed message naming the path.
			validator.validatePathToFolder(pathToFolder);
			repository.indexTestObjectsToFolder(pathToFolder);
			outputPort.present(IndexTestObjectsUseCaseResponse.builder().success(true).message("Indexed the test objects in " + pathToFolder).build());
		} catch (ConstraintViolatedException e) {
			outputPort.present(IndexTestObjectsUseCaseResponse.builder().success(false).message("Not an existing folder: '" + pathToFolder + "'").build());
		} catch (RepositoryException e) {
			// Repository messages pass through as they stand. For a broken file, this is the
			// file's path followed by the parser's message.
			outputPort.present(IndexTestObjectsUseCaseResponse.builder().success(false).message(e.getMessage()).build());
		}
	}

}
