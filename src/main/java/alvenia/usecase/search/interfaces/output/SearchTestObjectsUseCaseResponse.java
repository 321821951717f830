/*
 * Result of a search run: a success flag, a list of test object names and a message. It is built
 * only through the nested builder because the constructor is package-private. Fields are private
 * with getters only.
 */
package alvenia.usecase.search.interfaces.output;

import java.util.List;

public class SearchTestObjectsUseCaseResponse {
	private boolean success;
	private List<String> testObjectNames;
	private String message;

    SearchTestObjectsUseCaseResponse(boolean success, List<String> testObjectNames, String message) {
        this.success = success;
        // The list reference is stored as given, not copied, so later changes to the caller's list
        // show through getTestObjectNames.
        this.testObjectNames = testObjectNames;
        this.message = message;
    }

    public static SearchTestObjectsUseCaseResponseBuilder builder() {
        return new SearchTestObjectsUseCaseResponseBuilder();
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

    public static class SearchTestObjectsUseCaseResponseBuilder {
        private boolean success;
        /**
         * Unset fields build as null for the names and message and false for success.
         */
        private List<String> testObjectNames;
        private String message;

        SearchTestObjectsUseCaseResponseBuilder() {
        }

        public SearchTestObjectsUseCaseResponse.SearchTestObjectsUseCaseResponseBuilder success(boolean success) {
            this.success = success;
            return this;
        }

        public SearchTestObjectsUseCaseResponse.SearchTestObjectsUseCaseResponseBuilder testObjectNames(List<String> testObjectNames) {
            this.testObjectNames = testObjectNames;
            return this;
        }

        public SearchTestObjectsUseCaseResponse.SearchTestObjectsUseCaseResponseBuilder message(String message) {
            this.message = message;
            return this;
        }

        /**
         * Each call creates a new response from the builder's current values, so one builder can
         * produce several.
         */
        public SearchTestObjectsUseCaseResponse build() {
            return new SearchTestObjectsUseCaseResponse(this.success, this.testObjectNames, this.message);
        }

        /**
         * The names appear through the list's own toString, or as null when unset.
         */
        public String toString() {
            return "SearchTestObjectsUseCaseResponse.SearchTestObjectsUseCaseResponseBuilder(success=" + this.success + ", testObjectNames=" + this.testObjectNames + ", message=" + this.message + ")";
        }
    }
}
