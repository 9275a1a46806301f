package results

/** A call that threw: the one failure of app.state. */
typealias ErrorState = app.state.Failure
