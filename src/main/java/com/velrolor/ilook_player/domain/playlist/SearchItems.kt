/*
 * Use case that wraps the search phrase in Params, forwards it to the repository's search and
 * returns the Failure or list of play items unchanged.
 */
package com.velrolor.ilook_player.domain.playlist

import com.velrolor.ilook_player.domain.interactor.UseCase
import com.velrolor.ilook_player.domain.type.Either
import com.velrolor.ilook_player.domain.type.Failure
import javax.inject.Inject

class SearchItems @Inject constructor(private val playlistRepository: PlaylistRepository) : UseCase<List<PlaylistItemEntity>, SearchItems.Params>() {
    override suspend fun run(params: Params): Either<Failure, List<PlaylistItemEntity>> = playlistRepository.search(params.frase)
    data class Params(val frase: String)
}
