// The FirebaseUI names app.session.SessionHandler uses for FirebaseUiException and IdpResponse.Builder.
package idp

typealias AuthError = identity.AuthCodeException
typealias ResponseBuilder = identity.ResponseBuilder
