package alvenia.main;

import java.io.IOException;

import alvenia.constant.GlobalConstants;
import alvenia.presenter.IndexTestObjectsUseCasePresenter;
import alvenia.repository.LuceneTestObjectsRepository;
import alvenia.usecase.index.IndexTestObjectsUseCase;
import alvenia.usecase.index.interfaces.input.IndexTestObjectsUseCaseRequest;
import alvenia.validator.IndexTestObjectsUseCaseValidator;

public class App {

	public static void main(String[] args) throws IOException {
		if (args.length == 2 && args[0].equals("index")) {
			IndexTestObjectsUseCasePresenter presenter = new IndexTestObjectsUseCasePresenter();
			new IndexTestObjectsUseCase(new IndexTestObjectsUseCaseValidator(), new LuceneTestObjectsRepository(), presenter)
					.execute(IndexTestObjectsUseCaseRequest.builder().pathToFolder(args[1]).build());
			System.out.println(presenter.getViewModel().getMessage());
		} else {
			System.out.println("Usage: index <folder>");
			System.out.print(GlobalConstants.INFO_TEXT);
		}
	}

}
