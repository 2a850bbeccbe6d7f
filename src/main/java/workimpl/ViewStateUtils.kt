package workimpl

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.database.AbstractWindowedCursor
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.drawable.Drawable
import android.location.Address
import android.os.Handler
import android.os.Looper
import androidx.core.widget.ContentLoadingProgressBar
import androidx.datastore.preferences.protobuf.ByteString
import androidx.lifecycle.ViewModel
import androidx.work.impl.WorkDatabase
import androidx.work.impl.background.systemjob.SystemJobService
import arrays.ArrayElement
import com.google.android.gms.common.util.PlatformVersion
import com.google.android.gms.internal.firebase_auth_api.zzagt
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.android.recaptcha.RecaptchaAction
import com.google.common.util.concurrent.WeatherHelpers
import com.google.firebase.auth.FirebaseAuth
import com.lanrarel.simpleweather.R
import com.lanrarel.shared_resources.weatherdata.model.AirQuality
import com.lanrarel.shared_resources.weatherdata.model.Atmosphere
import com.lanrarel.shared_resources.weatherdata.model.Beaufort
import com.lanrarel.shared_resources.weatherdata.model.Condition
import com.lanrarel.shared_resources.weatherdata.model.Forecast
import com.lanrarel.shared_resources.weatherdata.model.ForecastExtras
import com.lanrarel.shared_resources.weatherdata.model.HourlyForecast
import com.lanrarel.shared_resources.weatherdata.model.Location
import com.lanrarel.shared_resources.weatherdata.model.Weather
import com.lanrarel.weather_api.weatherapi.location.LocationItem
import com.lanrarel.weather_api.weatherunlocked.CurrentResponse
import com.lanrarel.weather_api.weatherunlocked.ForecastResponse
import continuations.RecaptchaFallbackContinuation
import continuations.RecaptchaRetryContinuation
import continuations.TaskContinuation
import continuations.WorkLauncher
import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind
import app.service.ServiceContainerHolder
import dispatchers.ExecutorDispatchers
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import executors.HandlerExecutor
import greedy.GreedyScheduler
import imaging.ImageType
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.io.BufferedInputStream
import java.io.IOException
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.math.RoundingMode
import java.util.Arrays
import java.util.Locale
import impl.WorkManagerImpl
import json.ClassDiscriminatorMode
import json.Json
import json.JsonBuilder
import json.JsonConfiguration
import json.JsonImpl
import kotlin.math.acos
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.floor
import kotlin.math.roundToInt
import kotlin.math.sin
import kotlin.math.tan
import kotlin.reflect.KClass
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.Java16RecordComponentsLoader
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.SerializationException
import locationdata.LocationQuery
import locations.LocationUtils
import packages.PackageManagerHelper
import preferences.PreferenceUtils
import providers.WeatherProviderFactory
import room.Database
import room.DatabaseBuilder
import room.SerialExecutor
import roombuilders.RoomBuilders
import kotlinx.serialization.KSerializer
import serializersmodules.ArglessProvider
import serializersmodules.SerializersModules
import serialmodule.SerialModuleImpl
import sqlite.OpenHelperFactory
import sqlitedb.SupportDatabase
import sqlitequery.SupportQuery
import systemjob.SystemJobScheduler
import tasks.ProxyNotificationRunnable
import tasks.TaskExecutorImpl
import units.ConversionMethods
import work.Configuration
import app.concurrent2.Logger

abstract class ViewStateUtils : Decoder, CompositeDecoder {

    override fun <T : Any> decodeNullableSerializableElement(
        descriptor: SerialDescriptor,
        index: Int,
        deserializer: DeserializationStrategy<T?>,
        previousValue: T?
    ): T? {
        if (!deserializer.descriptor.isNullable && !decodeNotNullMark()) {
            return null
        }
        return decodeSerializableValue(deserializer)
    }

    fun runWithRecaptcha(auth: FirebaseAuth, email: String?, action: RecaptchaAction?): Task<Any?> {
        val continuation = TaskContinuation(13, false)
        continuation.owner = this
        val recaptchaManager = auth.h()
        if (recaptchaManager != null) {
            val emailPasswordEnabled = synchronized(recaptchaManager.lock) {
                val config = recaptchaManager.config as zzagt?
                config != null && config.zzc("EMAIL_PASSWORD_PROVIDER")
            }
            if (emailPasswordEnabled) {
                val task = recaptchaManager.verify(email, false, action)
                val retry = RecaptchaRetryContinuation(email, recaptchaManager, action, continuation)
                return task.continueWithTask(continuation).continueWithTask(retry)
            }
        }
        val task = runWithToken(null)
        val fallback = RecaptchaFallbackContinuation(2, false)
        fallback.action = action
        fallback.auth = auth
        fallback.email = email
        fallback.next = continuation
        return task.continueWithTask(fallback)
    }

    override fun decodeFloat(): Float = decodeValue()

    override fun <T> decodeSerializableValue(deserializer: DeserializationStrategy<T>): T = deserializer.deserialize(this)

    override fun decodeDouble(): Double = decodeValue()

    override fun endStructure(descriptor: SerialDescriptor) {
    }

    override fun beginStructure(descriptor: SerialDescriptor): CompositeDecoder = this

    override fun decodeInline(descriptor: SerialDescriptor): Decoder = this

    override fun decodeBoolean(): Boolean = decodeValue()

    override fun decodeChar(): Char = decodeValue()

    override fun decodeLongElement(descriptor: SerialDescriptor, index: Int): Long = decodeLong()

    override fun decodeCharElement(descriptor: SerialDescriptor, index: Int): Char = decodeChar()

    override fun decodeByteElement(descriptor: SerialDescriptor, index: Int): Byte = decodeByte()

    open fun decodeValue(): Nothing {
        throw SerializationException("${this::class} can't retrieve untyped values")
    }

    override fun <T> decodeSerializableElement(
        descriptor: SerialDescriptor,
        index: Int,
        deserializer: DeserializationStrategy<T>,
        previousValue: T?
    ): T = decodeSerializableValue(deserializer)

    override fun decodeInlineElement(descriptor: SerialDescriptor, index: Int): Decoder =
        decodeInline(descriptor.getElementDescriptor(index))

    override fun decodeEnum(enumDescriptor: SerialDescriptor): Int = decodeValue()

    override fun decodeShortElement(descriptor: SerialDescriptor, index: Int): Short = decodeShort()

    override fun decodeString(): String = decodeValue()

    override fun decodeIntElement(descriptor: SerialDescriptor, index: Int): Int = decodeInt()

    override fun decodeStringElement(descriptor: SerialDescriptor, index: Int): String = decodeString()

    override fun decodeNotNullMark(): Boolean = true

    override fun decodeFloatElement(descriptor: SerialDescriptor, index: Int): Float = decodeFloat()

    override fun decodeBooleanElement(descriptor: SerialDescriptor, index: Int): Boolean = decodeBoolean()

    override fun decodeDoubleElement(descriptor: SerialDescriptor, index: Int): Double = decodeDouble()

    abstract override fun decodeShort(): Short

    abstract fun runWithToken(token: String?): Task<Any?>

    abstract override fun decodeInt(): Int

    abstract override fun decodeLong(): Long

    abstract override fun decodeByte(): Byte

    companion object {
        @JvmField
        var recordComponentsCache: Java16RecordComponentsLoader.Cache? = null

        @JvmStatic
        fun decimalHoursToTime(decimalHours: Double): LocalTime {
            var minutes = 0.0
            if (decimalHours >= 0.0) {
                val totalHours = decimalHours / 60.0
                var hours = floor(totalHours)
                val fractionMinutes = (totalHours - floor(totalHours)) * 60.0
                var wholeMinutes = floor(fractionMinutes)
                var seconds = floor((fractionMinutes - floor(fractionMinutes)) * 60.0 + 0.5)
                if (seconds > 59.0) {
                    wholeMinutes += 1.0
                    seconds = 0.0
                }
                // Round the minutes up from half a minute
                if (seconds >= 30.0) {
                    wholeMinutes += 1.0
                }
                if (wholeMinutes > 59.0) {
                    hours += 1.0
                } else {
                    minutes = wholeMinutes
                }
                return LocalTime.MIDNIGHT.plusHours(hours.toLong()).plusMinutes(minutes.toLong())
            }
            return LocalTime.MIDNIGHT
        }

        @JvmStatic
        fun calculateCoAqi(value: Double): Int {
            val concentration = floor(value * 10) / 10
            return if (!(concentration >= 0.0 && concentration < 4.5)) {
                if (concentration >= 4.5 && concentration < 9.5) {
                    interpolateAqi(100.0, 51.0, 9.4, 4.5, concentration)
                } else {
                    if (concentration >= 9.5 && concentration < 12.5) {
                        return interpolateAqi(150.0, 101.0, 12.4, 9.5, concentration)
                    }
                    if (concentration >= 12.5 && concentration < 15.5) {
                        return interpolateAqi(200.0, 151.0, 15.4, 12.5, concentration)
                    }
                    if (concentration >= 15.5 && concentration < 30.5) {
                        return interpolateAqi(300.0, 201.0, 30.4, 15.5, concentration)
                    }
                    if (concentration >= 30.5 && concentration < 40.5) {
                        return interpolateAqi(400.0, 301.0, 40.4, 30.5, concentration)
                    }
                    if (!(concentration >= 40.5) || !(concentration < 50.5)) {
                        throw IllegalArgumentException("value out of range")
                    }
                    interpolateAqi(500.0, 401.0, 50.4, 40.5, concentration)
                }
            } else {
                interpolateAqi(50.0, 0.0, 4.4, 0.0, concentration)
            }
        }

        @JvmStatic
        fun interpolateAqi(aqiHigh: Double, aqiLow: Double, concentrationHigh: Double, concentrationLow: Double, concentration: Double): Int {
            val aqi = ((aqiHigh - aqiLow) * ((concentration - concentrationLow) / (concentrationHigh - concentrationLow))) + aqiLow
            return aqi.roundToInt()
        }

        @JvmStatic
        fun calculateOzone8hAqi(value: Double): Int {
            val concentration = floor(value) / 1000
            return if (!(concentration >= 0.0 && concentration < 0.055)) {
                if (concentration >= 0.055 && concentration < 0.071) {
                    interpolateAqi(100.0, 51.0, 0.07, 0.055, concentration)
                } else {
                    if (concentration >= 0.071 && concentration < 0.086) {
                        return interpolateAqi(150.0, 101.0, 0.085, 0.071, concentration)
                    }
                    if (concentration >= 0.086 && concentration < 0.106) {
                        return interpolateAqi(200.0, 151.0, 0.105, 0.086, concentration)
                    }
                    if (!(concentration >= 0.106) || !(concentration <= 0.2)) {
                        throw IllegalArgumentException("value out of range")
                    }
                    interpolateAqi(300.0, 201.0, 0.2, 0.106, concentration)
                }
            } else {
                interpolateAqi(50.0, 0.0, 0.054, 0.0, concentration)
            }
        }

        @JvmStatic
        fun calculateOzoneAqi(value: Double): Int {
            val x = floor(value)
            if (!(x <= 200.0)) {
                val concentration = floor(value) / 1000
                if (0.0 <= concentration && concentration <= 0.124) {
                    throw IllegalArgumentException("1-hour ozone values do not define lower AQI values (<= 100); AQI values of 100 or lower are calculated with 8-hour ozone concentrations.")
                }
                if (concentration >= 0.125 && concentration < 0.165) {
                    return interpolateAqi(150.0, 101.0, 0.164, 0.125, concentration)
                }
                if (concentration >= 0.165 && concentration < 0.205) {
                    return interpolateAqi(200.0, 151.0, 0.204, 0.165, concentration)
                }
                if (concentration >= 0.205 && concentration < 0.405) {
                    return interpolateAqi(300.0, 201.0, 0.404, 0.205, concentration)
                }
                if (concentration >= 0.405 && concentration < 0.505) {
                    return interpolateAqi(400.0, 301.0, 0.504, 0.405, concentration)
                }
                if (!(concentration >= 0.505) || !(concentration < 0.605)) {
                    throw IllegalArgumentException("value out of range")
                }
                return interpolateAqi(500.0, 401.0, 0.604, 0.505, concentration)
            } else {
                val concentration = floor(value) / 1000
                if (concentration >= 0.0 && concentration < 0.055) {
                    return interpolateAqi(50.0, 0.0, 0.054, 0.0, concentration)
                }
                if (concentration >= 0.055 && concentration < 0.071) {
                    return interpolateAqi(100.0, 51.0, 0.07, 0.055, concentration)
                }
                if (concentration >= 0.071 && concentration < 0.086) {
                    return interpolateAqi(150.0, 101.0, 0.085, 0.071, concentration)
                }
                if (concentration >= 0.086 && concentration < 0.106) {
                    return interpolateAqi(200.0, 151.0, 0.105, 0.086, concentration)
                }
                if (concentration >= 0.106 && concentration < 0.201) {
                    return interpolateAqi(300.0, 201.0, 0.2, 0.106, concentration)
                }
                if (concentration >= 0.201 && concentration < 0.605) {
                    throw IllegalArgumentException("8-hour ozone values do not define higher AQI values (>=301); calculate using 1-hour O3 conc")
                }
                throw IllegalArgumentException("value out of range")
            }
        }

        @JvmStatic
        fun calculatePm10Aqi(value: Double): Int {
            val concentration = floor(value)
            return if (!(concentration >= 0.0 && concentration < 55.0)) {
                if (concentration >= 55.0 && concentration < 155.0) {
                    interpolateAqi(100.0, 51.0, 154.0, 55.0, concentration)
                } else {
                    if (concentration >= 155.0 && concentration < 255.0) {
                        return interpolateAqi(150.0, 101.0, 254.0, 155.0, concentration)
                    }
                    if (concentration >= 255.0 && concentration < 355.0) {
                        return interpolateAqi(200.0, 151.0, 354.0, 255.0, concentration)
                    }
                    if (concentration >= 355.0 && concentration < 425.0) {
                        return interpolateAqi(300.0, 201.0, 424.0, 355.0, concentration)
                    }
                    if (concentration >= 425.0 && concentration < 505.0) {
                        return interpolateAqi(400.0, 301.0, 504.0, 425.0, concentration)
                    }
                    if (!(concentration >= 505.0) || !(concentration < 605.0)) {
                        throw IllegalArgumentException("value out of range")
                    }
                    interpolateAqi(500.0, 401.0, 604.0, 505.0, concentration)
                }
            } else {
                interpolateAqi(50.0, 0.0, 54.0, 0.0, concentration)
            }
        }

        @JvmStatic
        fun calculatePm25Aqi(value: Double): Int {
            val concentration = floor(value * 10) / 10
            return if (!(concentration >= 0.0 && concentration < 12.1)) {
                if (concentration >= 12.1 && concentration < 35.5) {
                    interpolateAqi(100.0, 51.0, 35.4, 12.1, concentration)
                } else {
                    if (concentration >= 35.5 && concentration < 55.5) {
                        return interpolateAqi(150.0, 101.0, 55.4, 35.5, concentration)
                    }
                    if (concentration >= 55.5 && concentration < 150.5) {
                        return interpolateAqi(200.0, 151.0, 150.4, 55.5, concentration)
                    }
                    if (concentration >= 150.5 && concentration < 250.5) {
                        return interpolateAqi(300.0, 201.0, 250.4, 150.5, concentration)
                    }
                    if (concentration >= 250.5 && concentration < 350.5) {
                        return interpolateAqi(400.0, 301.0, 350.4, 250.5, concentration)
                    }
                    if (!(concentration >= 350.5) || !(concentration < 500.5)) {
                        throw IllegalArgumentException("value out of range")
                    }
                    interpolateAqi(500.0, 401.0, 500.4, 350.5, concentration)
                }
            } else {
                interpolateAqi(50.0, 0.0, 12.0, 0.0, concentration)
            }
        }

        @JvmStatic
        fun calculateSo2Aqi(value: Double): Int {
            val x = floor(value)
            if (x >= 305.0) {
                val concentration = floor(value)
                if (0.0 <= concentration && concentration <= 304.0) {
                    throw IllegalArgumentException("AQI values less than 201 are calculated with 1-hour SO2 concentrations")
                }
                if (concentration >= 305.0 && concentration < 605.0) {
                    return interpolateAqi(300.0, 201.0, 604.0, 305.0, concentration)
                }
                if (concentration >= 605.0 && concentration < 805.0) {
                    return interpolateAqi(400.0, 301.0, 804.0, 605.0, concentration)
                }
                if (!(concentration >= 805.0) || !(concentration < 1005.0)) {
                    throw IllegalArgumentException("value out of range")
                }
                return interpolateAqi(500.0, 401.0, 1004.0, 805.0, concentration)
            } else if (!(x >= 0.0 && x < 36.0)) {
                if (x >= 36.0 && x < 76.0) {
                    return interpolateAqi(100.0, 51.0, 75.0, 36.0, x)
                }
                if (x >= 76.0 && x < 186.0) {
                    return interpolateAqi(150.0, 101.0, 185.0, 76.0, x)
                }
                if (x >= 186.0 && x < 305.0) {
                    return interpolateAqi(200.0, 151.0, 304.0, 186.0, x)
                }
                if (305.0 <= x && x <= 604.0) {
                    throw IllegalArgumentException("AQI values of 201 or greater are calculated with 24-hour SO2 concentrations")
                }
                throw IllegalArgumentException("value out of range")
            } else {
                return interpolateAqi(50.0, 0.0, 35.0, 0.0, x)
            }
        }

        /**
         * Creates a Json instance from the default one, applying [builderAction] to its builder,
         * and validates the polymorphic serializers of its module.
         * @param builderAction the action to invoke on the builder
         * @return the created Json instance
         */
        @JvmStatic
        fun buildJsonModule(builderAction: (JsonBuilder) -> Unit): JsonImpl {
            val from = Json.Default
            val builder = JsonBuilder()
            val configuration = from.configuration
            builder.ignoreUnknownKeys = configuration.ignoreUnknownKeys
            builder.encodeDefaults = configuration.encodeDefaults
            val defaultIndent = configuration.prettyPrintIndent as String
            builder.prettyPrintIndent = defaultIndent
            builder.classDiscriminator = configuration.classDiscriminator as String
            builder.classDiscriminatorMode = configuration.classDiscriminatorMode as ClassDiscriminatorMode
            builder.explicitNulls = configuration.explicitNulls
            builder.serializersModule = from.serializersModule
            builderAction.invoke(builder)
            if (builder.prettyPrintIndent != "    ") {
                throw IllegalArgumentException("Indent should not be specified when default printing mode is used")
            }
            val classDiscriminator = builder.classDiscriminator
            val jsonConfiguration = JsonConfiguration(
                builder.encodeDefaults,
                builder.ignoreUnknownKeys,
                builder.prettyPrintIndent,
                classDiscriminator,
                builder.explicitNulls,
                builder.classDiscriminatorMode
            )
            val module = builder.serializersModule
            val result = JsonImpl(jsonConfiguration, module)
            if (module != SerializersModules.EMPTY) {
                for (entry in (module.contextualFactories as Map<*, *>).entries) {
                    // A contextual serializer takes no part in polymorphism, so it needs no check
                    if (entry.value is ArglessProvider) {
                        continue
                    }
                }
                for (entry in (module.polymorphicSerializers as Map<*, *>).entries) {
                    for (subclassEntry in (entry.value as Map<*, *>).entries) {
                        val actualClass = subclassEntry.key as KClass<*>
                        val serializer = subclassEntry.value as KSerializer<*>
                        val descriptor = serializer.descriptor
                        val kind = descriptor.kind
                        if (kind is PolymorphicKind || kind == SerialKind.CONTEXTUAL) {
                            throw IllegalArgumentException(
                                "Serializer for " + actualClass.simpleName +
                                    " can't be registered as a subclass for polymorphic serialization because its kind " +
                                    kind +
                                    " is not concrete. To work with multiple hierarchies, register it as a base class."
                            )
                        }
                        if (kind == StructureKind.LIST || kind == StructureKind.MAP || kind is PrimitiveKind || kind is SerialKind.ENUM) {
                            throw IllegalArgumentException(
                                "Serializer for " + actualClass.simpleName + " of kind " + kind +
                                    " cannot be serialized polymorphically with class discriminator."
                            )
                        }
                        val elementsCount = descriptor.elementsCount
                        for (i in 0 until elementsCount) {
                            val elementName = descriptor.getElementName(i)
                            if (elementName == classDiscriminator) {
                                throw IllegalArgumentException(
                                    "Polymorphic serializer for " + actualClass + " has property '" + elementName +
                                        "' that conflicts with JSON class discriminator. You can either change class discriminator in JsonConfiguration, rename property with @SerialName annotation or fall back to array polymorphism"
                                )
                            }
                        }
                    }
                }
            }
            return result
        }

        @JvmStatic
        fun asList2(elements: Array<Any?>): List<Any?> = elements.asList()

        @JvmStatic
        fun appendPlaceholders(argCount: Int, descriptionBuilder: StringBuilder) {
            if (argCount <= 0) return
            descriptionBuilder.append(List(argCount) { "?" }.joinToString(","))
        }

        @JvmStatic
        fun drawableToBitmap(context: Context, drawable: Int): Bitmap {
            return drawableToBitmapSized(drawable = context.getDrawable(drawable)!!)
        }

        @JvmStatic
        fun drawableToBitmapSized(context: Context, drawable: Int, width: Float, height: Float): Bitmap {
            return drawableToBitmapSized(drawable = context.getDrawable(drawable)!!, width, height)
        }

        @JvmStatic
        fun drawableToBitmapSized(
            drawable: Drawable,
            width: Float = drawable.intrinsicWidth.toFloat(),
            height: Float = drawable.intrinsicHeight.toFloat(),
            config: Bitmap.Config = Bitmap.Config.ARGB_8888
        ): Bitmap {
            val bitmap: Bitmap
            val w: Float
            val h: Float

            if (width <= 0 || height <= 0) {
                w = 1f
                h = 1f
            } else {
                w = width
                h = height
            }

            bitmap = Bitmap.createBitmap(w.toInt(), h.toInt(), config)

            val canvas = Canvas(bitmap)
            drawable.setBounds(0, 0, canvas.width, canvas.height)
            drawable.draw(canvas)
            return bitmap
        }

        /** Returns the sun's geometric mean longitude in degrees (0..360) for the given Julian century. */
        @JvmStatic
        fun normalizeDegrees(degrees: Double): Double {
            var result = (0.0003032 * degrees + 36000.76983) * degrees + 280.46646
            while (result > 360.0) {
                result -= 360.0
            }
            while (result < 0.0) {
                result += 360.0
            }
            return result
        }

        @JvmStatic
        fun meanObliquity(julianCentury: Double): Double {
            val seconds = 21.448 - ((0.00059 - 0.001813 * julianCentury) * julianCentury + 46.815) * julianCentury
            val omega = 125.04 - julianCentury * 1934.136
            return cos(ConversionMethods.toRadians(omega)) * 0.00256 + ((seconds / 60.0 + 26.0) / 60.0 + 23.0)
        }

        @JvmStatic
        fun computeSunHourAngle(sunrise: Boolean, jd: Double, lat: Double, gmtOffset: Double): Double {
            val julianCentury = (jd - 2451545.0) / 36525.0
            val e = meanObliquity(julianCentury)
            val l0 = normalizeDegrees(julianCentury)
            val eccent = 0.016708634 - (1.267e-07 * julianCentury + 4.2037e-05) * julianCentury
            val m = (35999.05029 - 0.0001537 * julianCentury) * julianCentury + 357.52911
            val tanE = tan(ConversionMethods.toRadians(e) / 2.0)
            val y = tanE * tanE
            val sin2L0 = sin(ConversionMethods.toRadians(l0) * 2.0)
            val sinM = sin(ConversionMethods.toRadians(m))
            val eot = (
                eccent * 4.0 * y * sinM * cos(ConversionMethods.toRadians(l0) * 2.0) +
                    (sin2L0 * y - 2.0 * eccent * sinM) -
                    0.5 * y * y * sin(ConversionMethods.toRadians(l0) * 4.0) -
                    1.25 * eccent * eccent * sin(ConversionMethods.toRadians(m) * 2.0)
                ) * 180.0 / Math.PI * 4.0
            val obliquity = meanObliquity(julianCentury)
            val meanLongitude = normalizeDegrees(julianCentury)
            val mRad = ConversionMethods.toRadians(m)
            val sinM1 = sin(mRad)
            val twoM = mRad + mRad
            val sin2M = sin(twoM)
            val lambda = sin(twoM + mRad) * 0.000289 +
                ((0.019993 - 0.000101 * julianCentury) * sin2M + (1.914602 - (1.4e-05 * julianCentury + 0.004817) * julianCentury) * sinM1) +
                meanLongitude - 0.00569 -
                sin(ConversionMethods.toRadians(125.04 - julianCentury * 1934.136)) * 0.00478
            val sinObliquity = sin(ConversionMethods.toRadians(obliquity))
            val decl = asin(sin(ConversionMethods.toRadians(lambda)) * sinObliquity) * 180.0 / Math.PI
            val latRad = ConversionMethods.toRadians(lat)
            val declRad = ConversionMethods.toRadians(decl)
            val cosZenith = cos(ConversionMethods.toRadians(90.833))
            val cosLat = cos(latRad)
            val ratio = cosZenith / (cos(declRad) * cosLat)
            val tanLat = tan(latRad)
            val ha = acos(ratio - tan(declRad) * tanLat)
            val signedHourAngle = if (sunrise) ha else -ha
            return 720 - (signedHourAngle * 180.0 / Math.PI + gmtOffset) * 4.0 - eot
        }

        @JvmStatic
        @OptIn(ExperimentalUnsignedTypes::class)
        fun deepArrayEquals(a: Array<*>?, b: Array<*>?): Boolean {
            if (a === b) return true
            if (a == null || b == null || a.size != b.size) return false

            for (i in a.indices) {
                val o1 = a[i]
                val o2 = b[i]
                if (o1 === o2) continue

                if (o1 == null || o2 == null) return false
                if (o1 is Array<*> && o2 is Array<*>) {
                    if (!deepArrayEquals(o1, o2)) return false
                } else if (o1 is ByteArray && o2 is ByteArray) {
                    if (!o1.contentEquals(o2)) return false
                } else if (o1 is ShortArray && o2 is ShortArray) {
                    if (!o1.contentEquals(o2)) return false
                } else if (o1 is IntArray && o2 is IntArray) {
                    if (!o1.contentEquals(o2)) return false
                } else if (o1 is LongArray && o2 is LongArray) {
                    if (!o1.contentEquals(o2)) return false
                } else if (o1 is FloatArray && o2 is FloatArray) {
                    if (!o1.contentEquals(o2)) return false
                } else if (o1 is DoubleArray && o2 is DoubleArray) {
                    if (!o1.contentEquals(o2)) return false
                } else if (o1 is CharArray && o2 is CharArray) {
                    if (!o1.contentEquals(o2)) return false
                } else if (o1 is BooleanArray && o2 is BooleanArray) {
                    if (!o1.contentEquals(o2)) return false
                } else if (o1 is UByteArray && o2 is UByteArray) {
                    if (!o1.contentEquals(o2)) return false
                } else if (o1 is UShortArray && o2 is UShortArray) {
                    if (!o1.contentEquals(o2)) return false
                } else if (o1 is UIntArray && o2 is UIntArray) {
                    if (!o1.contentEquals(o2)) return false
                } else if (o1 is ULongArray && o2 is ULongArray) {
                    if (!o1.contentEquals(o2)) return false
                } else {
                    if (o1 != o2) return false
                }
            }
            return true
        }

        @JvmStatic
        fun copyIntRange(destinationOffset: Int, startIndex: Int, endIndex: Int, source: IntArray, destination: IntArray) {
            java.lang.System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex)
        }

        @JvmStatic
        fun copyByteRange(source: ByteArray, destinationOffset: Int, destination: ByteArray, startIndex: Int, endIndex: Int) {
            java.lang.System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex)
        }

        @JvmStatic
        fun copyObjectRange(source: Array<Any?>, destinationOffset: Int, destination: Array<Any?>, startIndex: Int, endIndex: Int) {
            java.lang.System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex)
        }

        // Bits 4 and 8 of the mask select the default start index and end index.
        @JvmStatic
        fun copyObjectRangeWithDefaults(source: Array<Any?>, startIndex: Int, destination: Array<Any?>, endIndex: Int, defaultsMask: Int) {
            copyObjectRange(
                source,
                0,
                destination,
                if ((defaultsMask and 4) != 0) 0 else startIndex,
                if ((defaultsMask and 8) != 0) source.size else endIndex
            )
        }

        @JvmStatic
        fun copyOfRangeBytes(startIndex: Int, endIndex: Int, source: ByteArray): ByteArray {
            checkToIndex(endIndex, source.size)
            return Arrays.copyOfRange(source, startIndex, endIndex)
        }

        @JvmStatic
        fun copyOfRangeObjects(source: Array<Any?>, startIndex: Int, endIndex: Int): Array<Any?> {
            checkToIndex(endIndex, source.size)
            return Arrays.copyOfRange(source, startIndex, endIndex)
        }

        @JvmStatic
        fun checkToIndex(endIndex: Int, size: Int) {
            if (endIndex <= size) return
            throw IndexOutOfBoundsException("toIndex ($endIndex) is greater than size ($size).")
        }

        @JvmStatic
        fun createColorBitmap(colorInt: Int): Bitmap {
            val bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            canvas.drawColor(colorInt)
            return bitmap
        }

        @JvmStatic
        fun addressToLocation(result: Address, query: String?): LocationQuery {
            val location = LocationQuery()
            if (!result.hasLatitude() || !result.hasLongitude()) {
                return location
            } else {
                val name = if (result.subLocality != null && !result.subLocality.isBlank()) {
                    result.subLocality
                } else {
                    if (result.locality != null && !result.locality.isBlank()) result.locality else result.subAdminArea
                }
                var region = if (result.adminArea != null && !result.adminArea.isBlank()) {
                    result.adminArea
                } else {
                    result.countryName
                }
                region = if (region != null && name != region) {
                    if (name != null) {
                        "$name, $region"
                    } else {
                        if (region != result.countryName) {
                            "$region, ${result.countryName}"
                        } else {
                            region
                        }
                    }
                } else {
                    if (name != null) {
                        "$name, ${result.countryName}"
                    } else {
                        result.countryName
                    }
                }

                location.name = region
                location.region = result.subAdminArea
                location.latitude = result.latitude
                location.longitude = result.longitude
                location.country = result.countryCode
                location.tzLong = null
                location.source = "google"
                location.updateWeatherSource(query)
                return location
            }
        }

        @JvmStatic
        fun locationItemToLocation(result: LocationItem, weatherAPI: String): LocationQuery {
            val loc = LocationQuery()
            val usLocation = LocationUtils.isUS(result.getCountry())
            val name = if (usLocation) "${result.getName()}, ${result.getRegion()}" else "${result.getName()}, ${result.getCountry()}"
            if (!usLocation) {
                loc.region = result.getRegion()
            }
            loc.name = name
            loc.country = result.getCountry()
            loc.query = result.getId().toString()
            loc.latitude = result.getLat()
            loc.longitude = result.getLon()
            loc.tzLong = null
            loc.source = "weatherapi"
            loc.updateWeatherSource(weatherAPI)
            return loc
        }

        @JvmStatic
        fun <T : ViewModel> createViewModel(modelClass: Class<T>): T {
            try {
                return modelClass.getDeclaredConstructor().newInstance()
            } catch (e: NoSuchMethodException) {
                throw RuntimeException("Cannot create an instance of $modelClass", e)
            } catch (e: InstantiationException) {
                throw RuntimeException("Cannot create an instance of $modelClass", e)
            } catch (e: IllegalAccessException) {
                throw RuntimeException("Cannot create an instance of $modelClass", e)
            }
        }

        @JvmStatic
        fun toWeatherData(current: CurrentResponse, forecast: ForecastResponse): Weather {
            val weather = Weather()

            val location = Location()
            location.setName(null)
            location.setLatitude(current.getLat())
            location.setLongitude(current.getLon())
            location.setTzLong(null)
            weather.location = location

            weather.updateTime = ZonedDateTime.now(ZoneOffset.UTC)

            weather.forecast = ArrayList(8)
            weather.hrForecast = ArrayList(8 * 8)

            for (daysItem in forecast.getDays()) {
                val forecastData = Forecast()
                forecastData.setDate(LocalDate.parse(daysItem.getDate(), DateTimeFormatter.ofPattern("dd/MM/yyyy", Locale.ROOT)).atStartOfDay())
                forecastData.setHighF(daysItem.getTempMaxF())
                forecastData.setHighC(daysItem.getTempMaxC())
                forecastData.setLowF(daysItem.getTempMinF())
                forecastData.setLowC(daysItem.getTempMinC())

                forecastData.setExtras(ForecastExtras())

                forecastData.getExtras().setHumidity(((daysItem.getHumidMaxPct() + daysItem.getHumidMinPct()) / 2).roundToInt())
                forecastData.getExtras().setPressureMb((daysItem.getSlpMaxMb() + daysItem.getSlpMinMb()) / 2.0f)
                forecastData.getExtras().setPressureIn((daysItem.getSlpMaxIn() + daysItem.getSlpMinIn()) / 2.0f)
                if (daysItem.getWindspdMaxMph() > 0 && daysItem.getHumidMaxPct() > 0) {
                    forecastData.getExtras().setFeelslikeF(
                        WeatherHelpers.feelsLikeF(forecastData.getHighF().toFloat(), daysItem.getWindspdMaxMph(), daysItem.getHumidMaxPct().roundToInt())
                    )
                    forecastData.getExtras().setFeelslikeC(ConversionMethods.fahrenheitToCelsius(forecastData.getExtras().getFeelslikeF().toFloat()))
                }
                if (forecastData.getHighC() > 0 && forecastData.getHighC() < 60 && daysItem.getHumidMaxPct() > 1) {
                    forecastData.getExtras().setDewpointC(WeatherHelpers.dewPointC(daysItem.getHumidMaxPct().roundToInt(), forecastData.getHighC().toFloat()))
                    forecastData.getExtras().setDewpointF(ConversionMethods.celsiusToFahrenheit(forecastData.getExtras().getDewpointC().toFloat()))
                }
                forecastData.getExtras().setWindMph(daysItem.getWindspdMaxMph())
                forecastData.getExtras().setWindKph(daysItem.getWindspdMaxKmh())
                forecastData.getExtras().setPop(daysItem.getProbPrecipPct().roundToInt())
                forecastData.getExtras().setWindGustMph(daysItem.getWindgstMaxMph())
                forecastData.getExtras().setWindGustKph(daysItem.getWindgstMaxKmh())
                forecastData.getExtras().setQpfRainMm(daysItem.getPrecipTotalMm())
                forecastData.getExtras().setQpfRainIn(daysItem.getPrecipTotalIn())
                forecastData.getExtras().setQpfSnowCm(daysItem.getSnowTotalMm() / 10f)
                forecastData.getExtras().setQpfSnowIn(daysItem.getSnowTotalIn())

                // The middle timeframe provides the day's icon and condition
                val half = daysItem.getTimeframes().size / 2
                val size = daysItem.getTimeframes().size
                for (i in 0 until size) {
                    val timeframesItem = daysItem.getTimeframes()[i]
                    val hrForecast = HourlyForecast()
                    val date = timeframesItem.getDate()
                    val time = timeframesItem.getTime()
                    hrForecast.setDate(
                        ZonedDateTime.of(
                            LocalDate.parse(date, DateTimeFormatter.ofPattern("dd/MM/yyyy", Locale.ROOT)),
                            if (time == 0) LocalTime.MIDNIGHT else LocalTime.parse(time.toString(), DateTimeFormatter.ofPattern("Hmm", Locale.ROOT)),
                            ZoneOffset.UTC
                        )
                    )
                    hrForecast.setHighF(timeframesItem.getTempF())
                    hrForecast.setHighC(timeframesItem.getTempC())
                    hrForecast.setCondition(timeframesItem.getWxDesc())
                    hrForecast.setIcon(timeframesItem.getWxCode().toString())
                    hrForecast.setWindDegrees(timeframesItem.getWinddirDeg().roundToInt())
                    hrForecast.setWindMph(timeframesItem.getWindspdMph())
                    hrForecast.setWindKph(timeframesItem.getWindspdKmh())

                    hrForecast.setExtras(ForecastExtras())
                    hrForecast.getExtras().setHumidity(timeframesItem.getHumidPct().roundToInt())
                    hrForecast.getExtras().setCloudiness(timeframesItem.getCloudtotPct().roundToInt())
                    hrForecast.getExtras().setPressureMb(timeframesItem.getSlpMb())
                    hrForecast.getExtras().setPressureIn(timeframesItem.getSlpIn())
                    hrForecast.getExtras().setWindDegrees(hrForecast.getWindDegrees())
                    hrForecast.getExtras().setWindMph(hrForecast.getWindMph())
                    hrForecast.getExtras().setWindKph(hrForecast.getWindKph())
                    hrForecast.getExtras().setDewpointF(timeframesItem.getDewpointF())
                    hrForecast.getExtras().setDewpointC(timeframesItem.getDewpointC())
                    hrForecast.getExtras().setFeelslikeF(timeframesItem.getFeelslikeF())
                    hrForecast.getExtras().setFeelslikeC(timeframesItem.getFeelslikeC())
                    hrForecast.getExtras().setPop(timeframesItem.getProbPrecipPct()?.toIntOrNull())
                    hrForecast.getExtras().setWindGustMph(timeframesItem.getWindgstMph())
                    hrForecast.getExtras().setWindGustKph(timeframesItem.getWindgstKmh())
                    hrForecast.getExtras().setVisibilityMi(timeframesItem.getVisMi())
                    hrForecast.getExtras().setVisibilityKm(timeframesItem.getVisKm())
                    hrForecast.getExtras().setQpfRainMm(timeframesItem.getPrecipMm())
                    hrForecast.getExtras().setQpfRainIn(timeframesItem.getPrecipIn())
                    hrForecast.getExtras().setQpfSnowCm(timeframesItem.getSnowMm() / 10)
                    hrForecast.getExtras().setQpfSnowIn(timeframesItem.getSnowIn())

                    if (i == half) {
                        ServiceContainerHolder.getInstance().repositoryFactory.value
                        forecastData.setIcon(WeatherProviderFactory.getWeatherProvider("wunlocked").getWeatherIcon(hrForecast.getIcon()))
                        forecastData.setCondition(hrForecast.getCondition())
                    }
                    weather.hrForecast!!.add(hrForecast)
                }
                weather.forecast!!.add(forecastData)
            }

            val wCond = Condition()
            wCond.setTempF(current.getTempF())
            wCond.setTempC(current.getTempC())
            wCond.setWeather(current.getWxDesc())
            wCond.setIcon(WeatherProviderFactory.getWeatherProvider("wunlocked").getWeatherIcon(current.getWxCode().toString()))
            wCond.setWindDegrees(current.getWinddirDeg().roundToInt())
            wCond.setWindMph(current.getWindspdMph())
            wCond.setWindKph(current.getWindspdKmh())
            wCond.setFeelslikeF(current.getFeelslikeF())
            wCond.setFeelslikeC(current.getFeelslikeC())
            wCond.setBeaufort(Beaufort(WeatherHelpers.beaufortForce(current.getWindspdMs())))
            weather.condition = wCond

            val wObs = Atmosphere()
            wObs.setHumidity(current.getHumidPct().roundToInt())
            wObs.setPressureIn(current.getSlpIn())
            wObs.setPressureMb(current.getSlpMb())
            wObs.setPressureTrend("")
            wObs.setVisibilityMi(current.getVisMi())
            wObs.setVisibilityKm(current.getVisKm())
            weather.atmosphere = wObs

            weather.ttl = 180
            if (weather.condition!!.getFeelslikeF() == null && weather.condition!!.getTempF() != null &&
                weather.condition!!.getWindMph() != null && weather.atmosphere!!.getHumidity() != null
            ) {
                weather.condition!!.setFeelslikeF(
                    WeatherHelpers.feelsLikeF(
                        weather.condition!!.getTempF().toFloat(),
                        weather.condition!!.getWindMph().toFloat(),
                        weather.atmosphere!!.getHumidity().toInt()
                    )
                )
                weather.condition!!.setFeelslikeC(ConversionMethods.fahrenheitToCelsius(weather.condition!!.getFeelslikeF().toFloat()))
            }

            if (weather.condition!!.getHighF() == null || weather.condition!!.getHighC() == null) {
                if (weather.forecast!!.isNotEmpty()) {
                    weather.condition!!.setHighF(weather.forecast!![0].getHighF())
                    weather.condition!!.setHighC(weather.forecast!![0].getHighC())
                    weather.condition!!.setLowF(weather.forecast!![0].getLowF())
                    weather.condition!!.setLowC(weather.forecast!![0].getLowC())
                }
            }

            weather.condition!!.setObservationTime(weather.updateTime)
            weather.source = "wunlocked"
            return weather
        }

        @JvmStatic
        fun initWorkManager(context: Context, configuration: Configuration): WorkManagerImpl {
            val taskExecutor = configuration.taskExecutor
            val workTaskExecutor = TaskExecutorImpl()
            val mainLooper = Looper.getMainLooper()
            workTaskExecutor.mainThreadHandler = Handler(mainLooper)
            workTaskExecutor.mainThreadExecutor = HandlerExecutor(workTaskExecutor, 1)
            val serialExecutor = SerialExecutor(taskExecutor)
            workTaskExecutor.serialTaskExecutor = serialExecutor
            workTaskExecutor.taskDispatcher = ExecutorDispatchers.from(serialExecutor)
            val applicationContext = context.applicationContext
            val serialTaskExecutor = workTaskExecutor.serialTaskExecutor as SerialExecutor
            val useTestDatabase = context.resources.getBoolean(R.bool.workmanager_test_configuration)
            val clock = configuration.clock
            val builder: DatabaseBuilder
            if (useTestDatabase) {
                builder = DatabaseBuilder(applicationContext, WorkDatabase::class.java, null)
                builder.allowMainThreadQueries = true
            } else {
                builder = RoomBuilders.databaseBuilder(applicationContext, WorkDatabase::class.java, "androidx.work.workdb")
                builder.openHelperFactory = OpenHelperFactory(applicationContext)
            }
            builder.queryExecutor = serialTaskExecutor
            builder.callbacks.add(CleanupCallback(clock))
            builder.addMigration(Migrations.MIGRATION_1_2)
            builder.addMigration(ContextMigration(applicationContext, 2, 3))
            builder.addMigration(Migrations.MIGRATION_3_4)
            builder.addMigration(Migrations.MIGRATION_4_5)
            builder.addMigration(ContextMigration(applicationContext, 5, 6))
            builder.addMigration(Migrations.MIGRATION_6_7)
            builder.addMigration(Migrations.MIGRATION_7_8)
            builder.addMigration(Migrations.MIGRATION_8_9)
            builder.addMigration(ContextMigration(applicationContext))
            builder.addMigration(ContextMigration(applicationContext, 10, 11))
            builder.addMigration(Migrations.MIGRATION_11_12)
            builder.addMigration(Migrations.MIGRATION_12_13)
            builder.addMigration(Migrations.MIGRATION_14_15)
            builder.addMigration(Migrations.MIGRATION_16_17)
            builder.addMigration(ContextMigration(applicationContext, 21, 22))
            builder.requireMigration = false
            builder.allowDestructiveMigrationOnDowngrade = true
            val database = builder.build() as WorkDatabase
            val trackers = SerialModuleImpl(context.applicationContext, workTaskExecutor)
            val processor = Processor(context.applicationContext, configuration, workTaskExecutor, database)
            val systemJobScheduler = SystemJobScheduler(context, database, configuration)
            PackageManagerHelper.setComponentEnabled(context, SystemJobService::class.java, true)
            Logger.get().debug(Schedulers.TAG, "Created SystemJobScheduler and enabled SystemJobService")
            val schedulers = listOf<Scheduler>(
                systemJobScheduler,
                GreedyScheduler(context, configuration, trackers, processor, WorkLauncher(processor, workTaskExecutor), workTaskExecutor)
            )
            return WorkManagerImpl(context.applicationContext, configuration, workTaskExecutor, database, schedulers, processor, trackers)
        }

        /**
         * Returns `ceil(a / b)`, computed with integer arithmetic.
         */
        @JvmStatic
        fun divideRoundingCeiling(a: Int, b: Int): Int {
            val roundingMode = RoundingMode.CEILING
            if (b == 0) {
                throw ArithmeticException("/ by zero")
            }
            val div = a / b
            val rem = a - b * div
            if (rem == 0) {
                return div
            }
            val signum = 1 or ((a xor b) shr 31)
            return when (roundingMode!!) {
                RoundingMode.UNNECESSARY -> throw ArithmeticException("mode was UNNECESSARY, but rounding was necessary")
                RoundingMode.DOWN -> return div
                RoundingMode.FLOOR -> return if (signum < 0) div + signum else div
                RoundingMode.UP -> return div + signum
                RoundingMode.CEILING -> return if (signum > 0) div + signum else div
                RoundingMode.HALF_DOWN, RoundingMode.HALF_UP, RoundingMode.HALF_EVEN -> {
                    val absRem: Int = Math.abs(rem)
                    val cmpRemToHalfDivisor = absRem - (Math.abs(b) - absRem)
                    // subtracting two nonnegative ints can't overflow
                    // cmpRemToHalfDivisor has the same sign as compare(abs(rem), abs(b) / 2).
                    if (cmpRemToHalfDivisor == 0) { // exactly half
                        return div
                    }
                    return if (cmpRemToHalfDivisor > 0) { // closer to the higher value
                        div + signum
                    } else { // closer to the lower value
                        div
                    }
                }
                else -> throw AssertionError()
            }
        }

        @JvmStatic
        @Throws(IOException::class)
        fun dropFtsTriggers(db: SupportDatabase) {
            val triggers = mutableListOf<String>()
            db.query("SELECT name FROM sqlite_master WHERE type = 'trigger'").use { cursor ->
                while (cursor.moveToNext()) {
                    triggers.add(cursor.getString(0))
                }
            }
            for (trigger in triggers) {
                if (trigger.startsWith("room_fts_content_sync_")) {
                    db.execSQL("DROP TRIGGER IF EXISTS $trigger")
                }
            }
        }

        @JvmStatic
        fun escapeBytes(input: ByteString): String {
            val result = StringBuilder(input.size())
            for (i in 0 until input.size()) {
                val b = input.byteAt(i)
                when (b.toInt()) {
                    // Java does not recognize \a or \v, apparently.
                    0x07 -> result.append("\\a")
                    '\b'.code -> result.append("\\b")
                    '\t'.code -> result.append("\\t")
                    '\n'.code -> result.append("\\n")
                    0x0b -> result.append("\\v")
                    0x0c -> result.append("\\f")
                    '\r'.code -> result.append("\\r")
                    '\"'.code -> result.append("\\\"")
                    '\''.code -> result.append("\\\'")
                    '\\'.code -> result.append("\\\\")
                    else -> {
                        if (b >= 0x20 && b <= 0x7e) {
                            result.append(b.toInt().toChar())
                        } else {
                            // Octal escape of the byte
                            result.append('\\')
                            result.append((48 + (b.toInt() ushr 6 and 3)).toChar())
                            result.append((48 + (b.toInt() ushr 3 and 7)).toChar())
                            result.append((48 + (b.toInt() and 7)).toChar())
                        }
                    }
                }
            }
            return result.toString()
        }

        @JvmStatic
        fun fillObjectRange(array: Array<Any?>, element: ArrayElement?, startIndex: Int, endIndex: Int) {
            array.fill(element, startIndex, endIndex)
        }

        @JvmStatic
        fun fillObjects(array: Array<Any?>, element: ArrayElement?) {
            val startIndex = 0
            val endIndex = array.size
            fillObjectRange(array, element, startIndex, endIndex)
        }

        @JvmStatic
        fun aqiColor(aqiValue: Int): Int = when {
            aqiValue < 51 -> 0xFF32CD32.toInt()
            aqiValue < 101 -> Color.rgb(255, 222, 51)
            aqiValue < 151 -> Color.rgb(255, 153, 51)
            aqiValue < 201 -> Color.rgb(204, 0, 51)
            aqiValue < 301 -> Color.rgb(170, 0, 255)
            else -> Color.rgb(189, 0, 53)
        }

        @JvmStatic
        fun maxAqiValue(aqi: AirQuality): Int? {
            var max = aqi.getNo2() ?: -1
            val arr = intArrayOf(
                aqi.getO3() ?: -1,
                aqi.getSo2() ?: -1,
                aqi.getPm25() ?: -1,
                aqi.getPm10() ?: -1,
                aqi.getCo() ?: -1
            )

            for (i in arr.indices) {
                max = max.coerceAtLeast(arr[i])
            }

            // return 0 as null
            if (max <= 0) return null
            return max
        }

        /**
         * Inspect the beginning of the input stream to determine the image type.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun detectImageType(`is`: BufferedInputStream): ImageType {
            // Mark the current position in the stream so we can reset it
            if (!`is`.markSupported()) {
                // Some InputStreams don't support mark(); return UNKNOWN
                return ImageType.UNKNOWN
            }

            `is`.mark(16)

            // Read the first 12 bytes for image type detection
            val b0 = `is`.read()
            val b1 = `is`.read()
            val b2 = `is`.read()
            val b3 = `is`.read()
            val b4 = `is`.read()
            val b5 = `is`.read()
            val b6 = `is`.read()
            val b7 = `is`.read()
            val b8 = `is`.read()
            val b9 = `is`.read()
            val b10 = `is`.read()
            `is`.read()

            // reset the stream to its initial position
            `is`.reset()

            // check image type
            if (b0 == 0xff && b1 == 0xd8 && b2 == 0xff && (b3 == 0xe0 || b3 == 0xee)) {
                // jpeg
                return ImageType.JPEG
            } else if (b0 == 0xff && b1 == 0xd8 && b2 == 0xff && (b3 == 0xe1) && (b6 == 'E'.code && b7 == 'x'.code && b8 == 'i'.code && b9 == 'f'.code && b10 == 0x00)) {
                // exif
                return ImageType.JPEG
            } else if (b0 == 0x89.toChar().code && b1 == 0x50.toChar().code && b2 == 0x4e.toChar().code && b3 == 0x47.toChar().code && b4 == 0x0d.toChar().code && b5 == 0x0a.toChar().code && b6 == 0x1a.toChar().code && b7 == 0x0a.toChar().code
            ) {
                return ImageType.PNG
            } else if (b0 == 0x47.toChar().code && b1 == 0x49.toChar().code && b2 == 0x46.toChar().code && b3 == 0x38.toChar().code) {
                return ImageType.GIF
            } else if (b0 == 0x52.toChar().code && b1 == 0x49.toChar().code && b2 == 0x46.toChar().code && b3 == 0x46.toChar().code) {
                // RIFF container, treated as WebP
                return ImageType.WEBP
            } else if (b0 == 0x42.toChar().code && b1 == 0x4d.toChar().code) {
                // The first two bytes of the BMP format are 42 4D (in hexadecimal),
                // that is 'BM' in ASCII.
                return ImageType.BMP
            }
            return ImageType.UNKNOWN
        }

        @JvmStatic
        fun initProxyNotifications(context: Context) {
            val appPreferences = PreferenceUtils.getPreferences(context)
            val keyName = "proxy_notification_initialized"

            if (!appPreferences.getBoolean(keyName, false)) {
                val delegateNotification: Boolean = try {
                    val appContext: Context = context.applicationContext
                    val packageManager: PackageManager? = appContext.packageManager
                    val applicationInfo: ApplicationInfo? =
                        packageManager?.getApplicationInfo(
                            appContext.packageName,
                            PackageManager.GET_META_DATA
                        )

                    if (applicationInfo != null) {
                        val metaData = applicationInfo.metaData
                        if (metaData != null && metaData.containsKey("firebase_messaging_notification_delegation_enabled")) {
                            applicationInfo.metaData.getBoolean("firebase_messaging_notification_delegation_enabled")
                        } else {
                            true
                        }
                    } else {
                        true
                    }
                } catch (unused: PackageManager.NameNotFoundException) {
                    true
                }

                if (!PlatformVersion.isAtLeastQ()) {
                    Tasks.forResult(null)
                } else {
                    val completionSource = TaskCompletionSource<Void>()
                    ProxyNotificationRunnable(context, delegateNotification, completionSource).run()
                    completionSource.task
                }
            }
        }

        @JvmStatic
        fun invokeMethod(method: Method, instance: Any?, vararg args: Any?): Any? {
            try {
                return method.invoke(instance, *args)
            } catch (e: IllegalAccessException) {
                throw RuntimeException(e)
            } catch (e: InvocationTargetException) {
                throw RuntimeException(e)
            }
        }

        @JvmStatic
        fun ceilLog2(x: Int): Int {
            val roundingMode = RoundingMode.CEILING
            if (x <= 0) {
                throw IllegalArgumentException("x ($x) must be > 0")
            }
            val result = 31 - Integer.numberOfLeadingZeros(x)
            return when (roundingMode!!) {
                RoundingMode.UNNECESSARY -> {
                    var match = true
                    match = match and (x > 0)
                    match = match and (x and (x - 1) == 0)
                    if (!match) {
                        throw ArithmeticException("mode was UNNECESSARY, but rounding was necessary")
                    }
                    result
                }
                RoundingMode.DOWN, RoundingMode.FLOOR -> result
                RoundingMode.UP, RoundingMode.CEILING -> 32 - Integer.numberOfLeadingZeros(x - 1)
                RoundingMode.HALF_DOWN, RoundingMode.HALF_UP, RoundingMode.HALF_EVEN -> {
                    val leftSideBound = -1257966797
                    val shift = Integer.numberOfLeadingZeros(x)
                    val leftSide = leftSideBound ushr shift
                    // if left side < x, round up
                    result + ((leftSide - x) ushr 31)
                }
                else -> throw AssertionError()
            }
        }

        @JvmStatic
        fun concatBytes(lhs: ByteArray, elements: ByteArray): ByteArray {
            val lhsLength = lhs.size
            val rhsLength = elements.size
            val concat = Arrays.copyOf(lhs, lhsLength + rhsLength)
            java.lang.System.arraycopy(elements, 0, concat, lhsLength, rhsLength)
            return concat
        }

        /**
         * Runs the query and, when [precacheToCursor] is set and the cursor window does not hold
         * all rows, copies the whole result set into an in-memory cursor.
         */
        @JvmStatic
        fun queryWithFixedCount(db: Database, sqLiteQuery: SupportQuery, precacheToCursor: Boolean): Cursor {
            val cursor = db.query(sqLiteQuery)
            if (precacheToCursor && cursor is AbstractWindowedCursor) {
                val count = cursor.count
                val numRows = if (cursor.hasWindow()) cursor.window.numRows else count
                if (numRows < count) {
                    return cursor.use {
                        val matrixCursor = MatrixCursor(cursor.columnNames, cursor.count)
                        while (cursor.moveToNext()) {
                            val row = arrayOfNulls<Any>(cursor.columnCount)
                            for (i in 0 until cursor.columnCount) {
                                row[i] = when (cursor.getType(i)) {
                                    Cursor.FIELD_TYPE_NULL -> null
                                    Cursor.FIELD_TYPE_INTEGER -> cursor.getLong(i)
                                    Cursor.FIELD_TYPE_FLOAT -> cursor.getDouble(i)
                                    Cursor.FIELD_TYPE_STRING -> cursor.getString(i)
                                    Cursor.FIELD_TYPE_BLOB -> cursor.getBlob(i)
                                    else -> throw IllegalStateException()
                                }
                            }
                            matrixCursor.addRow(row)
                        }
                        matrixCursor
                    }
                }
            }
            return cursor
        }

        @JvmStatic
        fun rotateBitmap(bitmap: Bitmap, angle: Float): Bitmap {
            val ang = angle

            if (ang == 0f || ang == 360f) {
                return bitmap
            }

            val matrix = Matrix()
            matrix.postRotate(ang)

            return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
        }

        @JvmStatic
        fun setProgressVisible(progressBar: ContentLoadingProgressBar, visible: Boolean) {
            if (visible) progressBar.post { progressBar.show() } else progressBar.post { progressBar.hide() }
        }

        @JvmStatic
        fun tintDrawableToBitmap(context: Context, drawable: Int, tintColor: Int, width: Float, height: Float): Bitmap {
            val d = context.getDrawable(drawable)!!.mutate()
            d.setTint(tintColor)
            return drawableToBitmapSized(d, width, height)
        }
    }
}
