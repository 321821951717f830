/*
 * Turns a search response into the view model kept for getViewModel, copying the success flag, the
 * list of test object names and the message. getViewModel returns null until present runs, and
 * each call replaces the previous model.
 */
package alvenia.presenter;

import alvenia.usecase.base.UseCaseOutputPort;
import alvenia.usecase.search.interfaces.output.SearchTestObjectsUseCaseResponse;
import alvenia.usecase.search.interfaces.output.SearchTestObjectsUseCaseViewModel;

public class SearchTestObjectsUseCasePresenter
		implements UseCaseOutputPort<SearchTestObjectsUseCaseResponse, SearchTestObjectsUseCaseViewModel> {

	private SearchTestObjectsUseCaseViewModel viewModel;

	@Override
	public SearchTestObjectsUseCaseViewModel getViewModel() {
		return viewModel;
	}

	@Override
	public void present(SearchTestObjectsUseCaseResponse response) {
		viewModel = SearchTestObjectsUseCaseViewModel.builder().success(response.isSuccess())
				.testObjectNames(response.getTestObjectNames()).message(response.getMessage()).build();
	}

}
