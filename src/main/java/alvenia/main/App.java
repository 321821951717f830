package alvenia.main;

import java.io.IOException;

public class App {

	public static void main(String[] args) throws IOException {
	}

}
