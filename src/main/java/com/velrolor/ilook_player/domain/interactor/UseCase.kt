package com.velrolor.ilook_player.domain.interactor

import com.velrolor.ilook_player.domain.type.Either
import com.velrolor.ilook_player.domain.type.Failure
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * A unit of work: run executes off the main thread and its result reaches onResult on the main
 * thread.
 */
abstract class UseCase<out Type, in Params> {

    private val job = Job()

    abstract suspend fun run(params: Params): Either<Failure, Type>

    operator fun invoke(params: Params, onResult: (Either<Failure, Type>) -> Unit = {}) {
        CoroutineScope(Dispatchers.Main + job).launch {
            val result = withContext(Dispatchers.IO) { run(params) }
            onResult(result)
        }
    }

    fun unsubscribe() {
        job.cancelChildren()
    }
}
