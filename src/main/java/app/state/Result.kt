package app.state

/**
 * The outcome of a call to the server. `model.Result` and `results.*` name the same classes.
 */
abstract class Result

/** The call failed. */
class Failure : Result()

/** No request was made because the worker has no id on the server yet. */
class MissingId : Result()
