/*
 * Builds a Fresco AnimatedFactory by looking up the AnimatedFactoryV2Impl constructor through
 * reflection and keeps the first instance that is created. A failed attempt leaves the factory
 * null, and the next call tries again.
 */
package fresco.animated

import com.facebook.cache.common.CacheKey
import com.facebook.common.executors.SerialExecutorService
import com.facebook.fresco.animation.factory.AnimatedFactoryV2Impl
import com.facebook.imagepipeline.animated.factory.AnimatedFactory
import com.facebook.imagepipeline.bitmaps.PlatformBitmapFactory
import com.facebook.imagepipeline.cache.CountingMemoryCache
import com.facebook.imagepipeline.core.ExecutorSupplier
import com.facebook.imagepipeline.image.CloseableImage
import java.util.concurrent.ExecutorService

object AnimatedFactoryProvider {
	private var factory: AnimatedFactory? = null
	/**
	 * Set only after a successful creation. From then on, every call returns the same factory and
	 * ignores its arguments.
	 */
	private var initialized: Boolean = false

	@JvmStatic
	fun createAnimatedFactory(
		platformBitmapFactory: PlatformBitmapFactory?,
		executorSupplier: ExecutorSupplier?,
		backingCache: CountingMemoryCache<CacheKey, CloseableImage>?,
		downscaleFrameToDrawableDimensions: Boolean,
		useBufferLoaderStrategy: Boolean,
		animationFpsLimit: Int,
		bufferLengthMilliseconds: Int,
		executorService: ExecutorService?,
	): AnimatedFactory? {
		if (!initialized) {
			try {
				val animatedFactoryV2ImplClazz: Class<*> = AnimatedFactoryV2Impl::class.java
				// The arguments must match the parameter types in order. If executorService is not
				// a SerialExecutorService, newInstance throws, and the catch below leaves factory
				// null.
				factory =
					animatedFactoryV2ImplClazz
						.getConstructor(
							PlatformBitmapFactory::class.java,
							ExecutorSupplier::class.java,
							CountingMemoryCache::class.java,
							java.lang.Boolean.TYPE,
							java.lang.Boolean.TYPE,
							java.lang.Integer.TYPE,
							java.lang.Integer.TYPE,
							SerialExecutorService::class.java,
						).newInstance(
							platformBitmapFactory,
							executorSupplier,
							backingCache,
							downscaleFrameToDrawableDimensions,
							useBufferLoaderStrategy,
							animationFpsLimit,
							bufferLengthMilliseconds,
							executorService,
						) as AnimatedFactory
			} catch (e: Throwable) {
				// factory stays null when the implementation can't be created
			}
			if (factory != null) {
				initialized = true
			}
		}
		return factory
	}
}
