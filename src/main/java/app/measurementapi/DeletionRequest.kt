package app.measurementapi

/**
 * A measurement request (only its type is used).
 */
class DeletionRequest
