/*
 * What App reads after a search: it prints the message and, only when isSuccess is true, each name
 * from getTestObjectNames on its own line. Built only through the nested builder since the
 * constructor is package-private; fields are private with no setters.
 */
package alvenia.usecase.search.interfaces.output;

import java.util.List;

public class SearchTestObjectsUseCaseViewModel {
	private boolean success;
	private List<String> testObjectNames;
	private String message;

    SearchTestObjectsUseCaseViewModel(boolean success, List<String> testObjectNames, String message) {
        this.success = success;
        // Stores the list reference as given, so changes to the source list after build show
        // through getTestObjectNames.
        this.testObjectNames = testObjectNames;
        this.message = message;
    }

    public static SearchTestObjectsUseCaseViewModelBuilder builder() {
        return new SearchTestObjectsUseCaseViewModelBuilder();
    }

    public boolean isSuccess() {
        return this.success;
    }

    public List<String> getTestObjectNames() {
        return this.testObjectNames;
    }

    public String getMessage() {
        return this.message;
    }

    public static class SearchTestObjectsUseCaseViewModelBuilder {
        private boolean success;
        /**
         * Left unset, the names stay null; App iterates them only when success is true, so a
         * failed view model can leave the list out.
         */
        private List<String> testObjectNames;
        private String message;

        SearchTestObjectsUseCaseViewModelBuilder() {
        }

        public SearchTestObjectsUseCaseViewModel.SearchTestObjectsUseCaseViewModelBuilder success(boolean success) {
            this.success = success;
            return this;
        }

        public SearchTestObjectsUseCaseViewModel.SearchTestObjectsUseCaseViewModelBuilder testObjectNames(List<String> testObjectNames) {
            this.testObjectNames = testObjectNames;
            return this;
        }

        public SearchTestObjectsUseCaseViewModel.SearchTestObjectsUseCaseViewModelBuilder message(String message) {
            this.message = message;
            return this;
        }

        /**
         * Each call makes a new view model from the builder's current values.
         */
        public SearchTestObjectsUseCaseViewModel build() {
            return new SearchTestObjectsUseCaseViewModel(this.success, this.testObjectNames, this.message);
        }

        public String toString() {
            return "SearchTestObjectsUseCaseViewModel.SearchTestObjectsUseCaseViewModelBuilder(success=" + this.success + ", testObjectNames=" + this.testObjectNames + ", message=" + this.message + ")";
        }
    }
}
