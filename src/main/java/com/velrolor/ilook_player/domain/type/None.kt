package com.velrolor.ilook_player.domain.type

/**
 * The absence of a value: the params of a use case that takes none, or a result that carries none.
 */
class None
