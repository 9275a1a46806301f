// WorkManager's Processor and StartStopToken as app.session.SessionHandler (kind 8, stopWork) names them.
package worklib

typealias WorkProcessor = androidx.work.impl.Processor
typealias WorkId = androidx.work.impl.StartStopToken
