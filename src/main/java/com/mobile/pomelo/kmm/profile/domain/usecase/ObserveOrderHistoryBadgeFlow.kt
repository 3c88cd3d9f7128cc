package com.mobile.pomelo.kmm.profile.domain.usecase

import com.mobile.pomelo.kmm.base.result.CommonError
import com.mobile.pomelo.kmm.base.result.PmlResult
import com.mobile.pomelo.kmm.base.result.getOrNull
import com.mobile.pomelo.kmm.data.repository.UserRepository
import kotlinx.coroutines.flow.FlowCollector

/**
 * `flow` бейджа истории заказов: сначала `emit(0)`, затем, если пользователь не анонимный,
 * значение [UserRepository.getBadgeNotification] (0 при ошибке или отсутствии значения).
 */
internal suspend fun FlowCollector<Int>.observeOrderHistoryBadge(
    isNotAnonymous: Boolean,
    userRepository: UserRepository,
) {
    // Emitted before any repository call, so collectors get an immediate value; anonymous users
    // never get anything but this 0.
    emit(0)
    if (!isNotAnonymous) return

    val orderFeedbackRequired: PmlResult<Int?, CommonError> = when (val badgeResult = userRepository.getBadgeNotification()) {
        is PmlResult.Error -> PmlResult.Error(badgeResult.error)
        is PmlResult.Success -> PmlResult.Success(badgeResult.value.orderFeedbackRequired)
    }
    // A failed or missing badge result yields 0 rather than ending the flow.
    emit(orderFeedbackRequired.getOrNull() ?: 0)
}
