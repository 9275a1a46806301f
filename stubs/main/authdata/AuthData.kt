// The FirebaseUI names app.session.SessionHandler uses for the types com.google.firebase.components.m_2
// names otherwise: FlowParameters, User, Resource, IntentRequiredException.
package authdata

typealias FlowParams = data.FlowSettings
typealias AuthUser = data.UserRecord
typealias AuthResource = data.ResultState
typealias IntentRequiredError = data.IntentRequiredException
