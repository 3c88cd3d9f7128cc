package com.mobile.pomelo.v2.newAuth.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mobile.pomelo.kmm.data.repository.UserRepository
import com.mobile.pomelo.kmm.data.usecase.LogoutUseCase
import kotlinx.coroutines.launch

/** The auth host's own work: opened to sign out ("logout" extra), it signs the stored account out. */
class AuthActivityViewModel(
    private val logoutUseCase: LogoutUseCase,
    private val userRepository: UserRepository,
) : ViewModel() {
    fun onStart(isLogout: Boolean) {
        if (isLogout && userRepository.isUserAuthenticated()) {
            viewModelScope.launch { logoutUseCase.execute(isUserLogout = true) }
        }
    }
}
