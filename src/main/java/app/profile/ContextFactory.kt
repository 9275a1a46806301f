package app.profile

/** `ContextFactory.create(scope)` is repository.DispatcherSource's. */
typealias ContextFactory = repository.DispatcherSource
