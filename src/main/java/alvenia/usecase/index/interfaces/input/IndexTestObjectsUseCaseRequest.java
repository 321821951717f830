/*
 * Carries the folder path for an index run, with no setter. It is built through the nested builder
 * because the constructor is package-private.
 */
package alvenia.usecase.index.interfaces.input;

public class IndexTestObjectsUseCaseRequest {
	private String pathToFolder;

    /**
     * Package-private, so code outside this package gets instances only through builder().
     */
    IndexTestObjectsUseCaseRequest(String pathToFolder) {
        this.pathToFolder = pathToFolder;
    }

    public static IndexTestObjectsUseCaseRequestBuilder builder() {
        return new IndexTestObjectsUseCaseRequestBuilder();
    }

    public String getPathToFolder() {
        return this.pathToFolder;
    }

    public static class IndexTestObjectsUseCaseRequestBuilder {
        private String pathToFolder;

        IndexTestObjectsUseCaseRequestBuilder() {
        }

        public IndexTestObjectsUseCaseRequest.IndexTestObjectsUseCaseRequestBuilder pathToFolder(String pathToFolder) {
            this.pathToFolder = pathToFolder;
            return this;
        }

        /**
         * A builder whose pathToFolder was never called yields a request with a null path, and
         * nothing here checks it.
         */
        public IndexTestObjectsUseCaseRequest build() {
            return new IndexTestObjectsUseCaseRequest(this.pathToFolder);
        }

        public String toString() {
            return "IndexTestObjectsUseCaseRequest.IndexTestObjectsUseCaseRequestBuilder(pathToFolder=" + this.pathToFolder + ")";
        }
    }
}
