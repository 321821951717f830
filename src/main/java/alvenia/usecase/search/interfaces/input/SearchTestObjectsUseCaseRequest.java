/*
 * Input for a search run: the folder holding the indices and the query text, which App fills from
 * its second and third arguments. Unlike the index request it has public setters, so a built
 * request stays mutable, and its fields are package-private. Instances come only from the nested
 * builder since the constructor is package-private.
 */
package alvenia.usecase.search.interfaces.input;

public class SearchTestObjectsUseCaseRequest {
	String pathToFolderContainingIndices;
	String queryString;

    SearchTestObjectsUseCaseRequest(String pathToFolderContainingIndices, String queryString) {
        this.pathToFolderContainingIndices = pathToFolderContainingIndices;
        this.queryString = queryString;
    }

    public static SearchTestObjectsUseCaseRequestBuilder builder() {
        return new SearchTestObjectsUseCaseRequestBuilder();
    }

    public String getPathToFolderContainingIndices() {
        return this.pathToFolderContainingIndices;
    }

    public String getQueryString() {
        return this.queryString;
    }

    /**
     * Setters change this instance in place, so every holder of the same request sees the new
     * value.
     */
    public void setPathToFolderContainingIndices(String pathToFolderContainingIndices) {
        this.pathToFolderContainingIndices = pathToFolderContainingIndices;
    }

    public void setQueryString(String queryString) {
        this.queryString = queryString;
    }

    public static class SearchTestObjectsUseCaseRequestBuilder {
        private String pathToFolderContainingIndices;
        private String queryString;

        SearchTestObjectsUseCaseRequestBuilder() {
        }

        public SearchTestObjectsUseCaseRequest.SearchTestObjectsUseCaseRequestBuilder pathToFolderContainingIndices(String pathToFolderContainingIndices) {
            this.pathToFolderContainingIndices = pathToFolderContainingIndices;
            return this;
        }

        public SearchTestObjectsUseCaseRequest.SearchTestObjectsUseCaseRequestBuilder queryString(String queryString) {
            this.queryString = queryString;
            return this;
        }

        /**
         * A value never set on the builder arrives as null; App's search branch sets both, from
         * args[1] and args[2].
         */
        public SearchTestObjectsUseCaseRequest build() {
            return new SearchTestObjectsUseCaseRequest(this.pathToFolderContainingIndices, this.queryString);
        }

        public String toString() {
            return "SearchTestObjectsUseCaseRequest.SearchTestObjectsUseCaseRequestBuilder(pathToFolderContainingIndices=" + this.pathToFolderContainingIndices + ", queryString=" + this.queryString + ")";
        }
    }
}
