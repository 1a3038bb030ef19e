package com.velrolor.ilook_player.domain.type

/**
 * A result that is either a Left (by convention the failure) or a Right (the value).
 */
sealed class Either<out L, out R> {
    data class Left<out L>(val a: L) : Either<L, Nothing>()
    data class Right<out R>(val b: R) : Either<Nothing, R>()

    fun <T> either(fnL: (L) -> T, fnR: (R) -> T): T =
        when (this) {
            is Left -> fnL(a)
            is Right -> fnR(b)
        }
}

fun <T, L, R> Either<L, R>.flatMap(fn: (R) -> Either<L, T>): Either<L, T> =
    when (this) {
        is Either.Left -> this
        is Either.Right -> fn(b)
    }

fun <T, L, R> Either<L, R>.map(fn: (R) -> T): Either<L, T> = flatMap { Either.Right(fn(it)) }

/**
 * Runs block with the value of a Right and returns this same Either.
 */
fun <L, R> Either<L, R>.onNext(block: (R) -> Unit): Either<L, R> {
    if (this is Either.Right) block(b)
    return this
}
