/*
 * Turns an index response into the view model that getViewModel returns. present copies the
 * success flag and the message, so getViewModel returns null until present has been called once.
 */
package alvenia.presenter;

import alvenia.usecase.base.UseCaseOutputPort;
import alvenia.usecase.index.interfaces.output.IndexTestObjectsUseCaseResponse;
import alvenia.usecase.index.interfaces.output.IndexTestObjectsUseCaseViewModel;

public class IndexTestObjectsUseCasePresenter
		implements UseCaseOutputPort<IndexTestObjectsUseCaseResponse, IndexTestObjectsUseCaseViewModel> {

	private IndexTestObjectsUseCaseViewModel viewModel;

	@Override
	public IndexTestObjectsUseCaseViewModel getViewModel() {
		return viewModel;
	}

	@Override
	public void present(IndexTestObjectsUseCaseResponse response) {
		viewModel = IndexTestObjectsUseCaseViewModel.builder().success(response.isSuccess()).message(response.getMessage()).build();
	}

}
