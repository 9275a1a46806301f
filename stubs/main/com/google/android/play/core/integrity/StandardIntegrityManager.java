package com.google.android.play.core.integrity;

import com.google.android.gms.tasks.Task;

/**
 * Compile-only stand-in for Play Integrity's StandardIntegrityManager types that the copied App Check
 * callback app.map.MultiTaskHandler (kinds 13-15, never run by the app) names: a token provider asked
 * for a token with a request hash. There is no Play Integrity service here.
 */
public interface StandardIntegrityManager {
    interface StandardIntegrityTokenProvider {
        Task<StandardIntegrityToken> request(StandardIntegrityTokenRequest request);
    }

    abstract class StandardIntegrityToken {
        public abstract String token();
    }

    final class StandardIntegrityTokenRequest {
        public final String requestHash;

        private StandardIntegrityTokenRequest(String requestHash) {
            this.requestHash = requestHash;
        }

        public static Builder builder() {
            return new Builder();
        }

        public static final class Builder {
            private String requestHash;

            public Builder setRequestHash(String requestHash) {
                this.requestHash = requestHash;
                return this;
            }

            public StandardIntegrityTokenRequest build() {
                return new StandardIntegrityTokenRequest(requestHash);
            }
        }
    }
}
