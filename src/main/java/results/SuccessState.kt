package results

import app.state.Result

/** A call that returned; `data` is its reply (may be null), `mask` tells which fields it set. */
class SuccessState(@JvmField val data: Any?, @JvmField val mask: Int) : Result()
