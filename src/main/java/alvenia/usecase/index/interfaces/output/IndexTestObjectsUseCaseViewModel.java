/*
 * Holds what the presenter hands back after an index run; App prints only getMessage and never
 * reads isSuccess. Instances come only from the nested builder, and fields are package-private
 * with no setters, so only classes in this package can change them after build.
 */
package alvenia.usecase.index.interfaces.output;

/**
 * Read through isSuccess and getMessage, as the search view model is.
 */
public class IndexTestObjectsUseCaseViewModel {
	String message;
	boolean success;

    /**
     * Takes message before success, the reverse of the index response constructor; the builder
     * passes both by name, so call sites need not know this order.
     */
    IndexTestObjectsUseCaseViewModel(String message, boolean success) {
        this.message = message;
        this.success = success;
    }

    public static IndexTestObjectsUseCaseViewModelBuilder builder() {
        return new IndexTestObjectsUseCaseViewModelBuilder();
    }

    public boolean isSuccess() {
        return this.success;
    }

    public String getMessage() {
        return this.message;
    }

    public static class IndexTestObjectsUseCaseViewModelBuilder {
        private String message;
        /**
         * Unset, success stays false and message null.
         */
        private boolean success;

        IndexTestObjectsUseCaseViewModelBuilder() {
        }

        public IndexTestObjectsUseCaseViewModel.IndexTestObjectsUseCaseViewModelBuilder message(String message) {
            this.message = message;
            return this;
        }

        public IndexTestObjectsUseCaseViewModel.IndexTestObjectsUseCaseViewModelBuilder success(boolean success) {
            this.success = success;
            return this;
        }

        public IndexTestObjectsUseCaseViewModel build() {
            return new IndexTestObjectsUseCaseViewModel(this.message, this.success);
        }

        public String toString() {
            return "IndexTestObjectsUseCaseViewModel.IndexTestObjectsUseCaseViewModelBuilder(message=" + this.message + ", success=" + this.success + ")";
        }
    }
}
