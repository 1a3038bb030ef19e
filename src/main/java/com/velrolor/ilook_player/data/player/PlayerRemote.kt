/*
 * Declares an empty player remote interface that PlayerRepositoryImpl receives.
 */
package com.velrolor.ilook_player.data.player

interface PlayerRemote
