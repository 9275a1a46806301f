package streams

import kotlinx.coroutines.flow.Flow

/** Stands for kotlinx.coroutines' Flow. */
interface DataStream : Flow<Any?>
