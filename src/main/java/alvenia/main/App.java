/*
 * Command-line entry point that picks the index or search use case from the argument count and
 * first word. It wires that use case with a validator, a Lucene repository and a presenter, runs
 * it, then prints what the presenter collected. The use case reports through the presenter rather
 * than a return value, so the view model is read only after execute returns.
 */
package alvenia.main;

import java.io.IOException;

import alvenia.constant.GlobalConstants;
import alvenia.presenter.IndexTestObjectsUseCasePresenter;
import alvenia.presenter.SearchTestObjectsUseCasePresenter;
import alvenia.repository.LuceneTestObjectsRepository;
import alvenia.usecase.index.IndexTestObjectsUseCase;
import alvenia.usecase.index.interfaces.input.IndexTestObjectsUseCaseRequest;
import alvenia.usecase.search.SearchTestObjectsUseCase;
import alvenia.usecase.search.interfaces.input.SearchTestObjectsUseCaseRequest;
import alvenia.usecase.search.interfaces.output.SearchTestObjectsUseCaseViewModel;
import alvenia.validator.IndexTestObjectsUseCaseValidator;
import alvenia.validator.SearchTestObjectsUseCaseValidator;

public class App {

	public static void main(String[] args) throws IOException {
		// Needs exactly two arguments with "index" first; any other count or word falls through to
		// the usage branch.
		if (args.length == 2 && args[0].equals("index")) {
			IndexTestObjectsUseCasePresenter presenter = new IndexTestObjectsUseCasePresenter();
			new IndexTestObjectsUseCase(new IndexTestObjectsUseCaseValidator(), new LuceneTestObjectsRepository(), presenter)
					.execute(IndexTestObjectsUseCaseRequest.builder().pathToFolder(args[1]).build());
			System.out.println(presenter.getViewModel().getMessage());
		} else if (args.length == 3 && args[0].equals("search")) {
			SearchTestObjectsUseCasePresenter presenter = new SearchTestObjectsUseCasePresenter();
			new SearchTestObjectsUseCase(new SearchTestObjectsUseCaseValidator(), new LuceneTestObjectsRepository(), presenter)
					.execute(SearchTestObjectsUseCaseRequest.builder().pathToFolderContainingIndices(args[1]).queryString(args[2]).build());
			SearchTestObjectsUseCaseViewModel viewModel = presenter.getViewModel();
			System.out.println(viewModel.getMessage());
			// Names are printed only on success, so a failed search shows just its message.
			if (viewModel.isSuccess()) {
				viewModel.getTestObjectNames().forEach(System.out::println);
			}
		} else {
			System.out.println("Usage: index <folder>");
			System.out.println("       search <folder> <query>");
			System.out.print(GlobalConstants.INFO_TEXT);
		}
	}

}
