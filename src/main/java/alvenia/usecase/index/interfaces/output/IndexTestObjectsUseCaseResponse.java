/*
 * Result of an index run, a success flag and a message, created only through the nested builder
 * since the constructor is package-private. Fields are package-private with no setters, so only
 * this package can change them after build.
 */
package alvenia.usecase.index.interfaces.output;

public class IndexTestObjectsUseCaseResponse {
    boolean success;
    String message;

    IndexTestObjectsUseCaseResponse(boolean success, String message) {
        this.success = success;
        this.message = message;
    }

    public static IndexTestObjectsUseCaseResponseBuilder builder() {
        return new IndexTestObjectsUseCaseResponseBuilder();
    }

    public boolean isSuccess() {
        return this.success;
    }

    public String getMessage() {
        return this.message;
    }

    public static class IndexTestObjectsUseCaseResponseBuilder {
        /**
         * Left unset, success defaults to false, so a builder that skips success(...) produces a
         * failed response.
         */
        private boolean success;
        private String message;

        IndexTestObjectsUseCaseResponseBuilder() {
        }

        public IndexTestObjectsUseCaseResponse.IndexTestObjectsUseCaseResponseBuilder success(boolean success) {
            this.success = success;
            return this;
        }

        public IndexTestObjectsUseCaseResponse.IndexTestObjectsUseCaseResponseBuilder message(String message) {
            this.message = message;
            return this;
        }

        /**
         * Each call creates a new response from the builder's current values, so one builder can
         * produce several.
         */
        public IndexTestObjectsUseCaseResponse build() {
            return new IndexTestObjectsUseCaseResponse(this.success, this.message);
        }

        public String toString() {
            return "IndexTestObjectsUseCaseResponse.IndexTestObjectsUseCaseResponseBuilder(success=" + this.success + ", message=" + this.message + ")";
        }
    }
}
