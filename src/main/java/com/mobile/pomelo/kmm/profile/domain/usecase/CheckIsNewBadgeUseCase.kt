package com.mobile.pomelo.kmm.profile.domain.usecase

import com.mobile.pomelo.kmm.data.repository.PomeloSharedPrefRepo
import com.mobile.pomelo.kmm.data.repository.RemoteConfigRepository
import com.mobile.pomelo.kmm.data.repository.UserRepository
import com.mobile.pomelo.kmm.profile.domain.model.ProfileTabItemType

/**
 * An entry carries the "new" badge when the remote config names it for the current shop and the
 * customer has not opened it there yet (see [SaveNewProfileTabItemClickedUseCase]).
 */
class CheckIsNewBadgeUseCase(
    private val userRepository: UserRepository,
    private val remoteConfigRepository: RemoteConfigRepository,
    private val prefs: PomeloSharedPrefRepo,
) {
    operator fun invoke(item: ProfileTabItemType): Boolean {
        val shop = userRepository.getShop().abbreviation
        val isNew = remoteConfigRepository.getMeNewBadgeMap()[shop].orEmpty().contains(item.id)
        return isNew && !prefs.meNewBadgesClicked[shop].orEmpty().contains(item.id)
    }
}
