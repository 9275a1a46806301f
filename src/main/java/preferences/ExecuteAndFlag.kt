package preferences

/**
 * Flags the reader the action returns; a throwing action sets no flag.
 */
class ExecuteAndFlag(private val action: suspend (ValueReader) -> ValueReader)
{
    // Runs the action, then sets the flag on the data it returned
    suspend operator fun invoke(data: ValueReader): ValueReader =
        action(data).also { it.flag.set(true) }
}
