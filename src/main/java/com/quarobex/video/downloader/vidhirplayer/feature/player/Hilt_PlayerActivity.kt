package com.quarobex.video.downloader.vidhirplayer.feature.player

import android.content.Context
import android.os.Bundle

import androidx.activity.contextaware.OnContextAvailableListener
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.hilt.internal.GeneratedComponentManager

abstract class Hilt_PlayerActivity : AppCompatActivity, GeneratedComponentManager<Any?> {
  private var savedStateHandleHolder: SavedStateHandleHolder? = null

  /**
   * Component Manager for this activity
   */
  @Volatile
  private var componentManager: ActivityComponentManager? = null

  /**
   * Lock used to guard the componentManager
   */
  private val componentManagerLock = Any()

  /** Set once the dependencies of this activity have been injected. */
  private var injected = false

  constructor() {
      _initHiltInternal()
  }

  constructor(@LayoutRes contentLayoutId: Int) : super(contentLayoutId) {
      _initHiltInternal()
  }

  private fun _initHiltInternal() {
      // Injection waits for the context-available callback because no context is attached during
      // construction.
      addOnContextAvailableListener(object : OnContextAvailableListener {
          override fun onContextAvailable(context: Context) {
              inject()
          }
      })
  }

  private fun initSavedStateHandleHolder() {
      // Only an application that is itself a component manager gets a holder; otherwise the holder
      // stays null and onDestroy skips clearing it.
      if (application is GeneratedComponentManager<*>) {
          val holder = componentManagerInternal().savedStateHandleHolder
          savedStateHandleHolder = holder
          // Existing extras are kept, so a holder retained across recreation is not overwritten.
          if (holder.isInvalid) {
              holder.setExtras(defaultViewModelCreationExtras)
          }
      }
  }

  /**
   * Get the activity component manager corresponding to this activity.
   */
  open fun componentManager(): GeneratedComponentManager<*> {
      return componentManagerInternal()
  }

  open fun createComponentManager(): ActivityComponentManager {
      return ActivityComponentManager(this)
  }

  final override fun generatedComponent(): Any {
      return componentManagerInternal().generatedComponent()
  }

  // ViewModels whose keys are in the activity component's key set are built by the Hilt
  // component; all others fall back to the default factory.
  override val defaultViewModelProviderFactory: ViewModelProvider.Factory
      get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

  open fun inject() {
      // The flag keeps injection to a single run even if the context callback fires again or a
      // subclass calls this directly.
      if (!injected) {
          injected = true
          (generatedComponent() as PlayerActivity_GeneratedInjector).injectPlayerActivity(this as PlayerActivity)
      }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
      super.onCreate(savedInstanceState)
      initSavedStateHandleHolder()
  }

  override fun onDestroy() {
      // Clearing extras stops the retained holder from keeping this destroyed activity's creation
      // extras.
      super.onDestroy()
      if (savedStateHandleHolder != null) {
          savedStateHandleHolder!!.clear()
      }
  }

  /**
   * Returns the ActivityComponentManager for this Activity, creating it once under
   * [componentManagerLock].
   */
  fun componentManagerInternal(): ActivityComponentManager {
      // Double-checked locking: the volatile field allows a lock-free read once set, and the
      // second check inside the lock stops two threads from each creating a manager.
      if (componentManager == null) {
          synchronized(componentManagerLock) {
              if (componentManager == null) {
                  componentManager = createComponentManager()
              }
          }
      }
      return componentManager as ActivityComponentManager
  }
}
