package model

/** The one result type of server calls; it lives in app.state. */
typealias Result = app.state.Result
