package app.engine

/**
 * A failure of the speech engine itself: model data that can't be read or parsed, or a phone
 * that the model's phoneme list lacks.
 */
class EngineException(message: String, cause: Throwable? = null) : Exception(message, cause)
