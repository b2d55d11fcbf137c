/*
 * Dagger bindings that assemble the classrooms screen from the API up to the presenter, each
 * marked @Audiences and each creating a new object from the arguments Dagger passes in.
 */
package dev.elrevan.skedy.audiences

import dagger.Module
import dagger.Provides
import dev.elrevan.skedy.analytics.AnalyticsManager
import dev.elrevan.skedy.data.api.ClassroomsApi
import dev.elrevan.skedy.data.provider.ApiAudiencesProvider
import dev.elrevan.skedy.data.repository.ResourceManager
import dev.elrevan.skedy.data.repository.UserInfoStorage
import dev.elrevan.skedy.di.Audiences
import dev.elrevan.skedy.repository.AudiencesProvider

@Module
class AudiencesModule {

    /**
     * ApiAudiencesProvider over ClassroomsApi is the implementation this binding hands out.
     */
    @Provides
    @Audiences
    fun provideAudiencesProvider(api: ClassroomsApi): AudiencesProvider = ApiAudiencesProvider(api)

    @Provides
    @Audiences
    fun provideInteractor(provider: AudiencesProvider, analyticsManager: AnalyticsManager) =
        AudiencesInteractor(provider, analyticsManager)

    @Provides
    @Audiences
    fun provideMapper(resourceManager: ResourceManager) = AudiencesMapper(resourceManager)

    /**
     * The presenter also takes UserInfoStorage, which it reads to find the user's institution.
     */
    @Provides
    @Audiences
    fun providePresenter(interactor: AudiencesInteractor, mapper: AudiencesMapper, userInfoStorage: UserInfoStorage) =
        AudiencesPresenter(interactor, mapper, userInfoStorage)
}
