/*
 * Bundles many small deferred computations into one zero-argument function object. Each instance
 * stores an integer kind and two captured values, and invoke switches on the kind to cast those
 * values and run one computation. The kinds cover Kotlin reflection descriptor building and
 * lookup, serialization descriptor and JSON-name tables, view-model factory lookup for several
 * fragments, a DataStore file path, and WorkManager constraint and database callbacks. Instances
 * hold no mutable state of their own, so one object can be invoked repeatedly, though several
 * kinds build a fresh object on every call. Kinds that use the field helper read private library
 * members by name, so they fail with NoSuchFieldException if such a field is absent.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.lambda

import android.content.Context
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.work.impl.WorkDatabase
import blocks.DatabaseBlock
import builders.DescriptorBuilders
import com.lanrarel.simpleweather.main.LocationsFragment
import com.lanrarel.simpleweather.main.WeatherAQIFragment
import com.lanrarel.simpleweather.main.WeatherChartsFragment
import com.lanrarel.simpleweather.main.WeatherListFragment
import com.lanrarel.simpleweather.main.WeatherNowFragment
import com.lanrarel.simpleweather.setup.SetupLocationFragment
import constraints.NetworkCallbackLog
import constraints.NetworkConstraintTracker
import constraints.NetworkConstraintTracker_NetworkCallback
import controllers.ConstraintHolder
import controllers.ConstraintListener
import datastore.PreferencesStoreDelegate
import java.io.File
import java.util.UUID
import json.ClassDataContext
import json.JsonNamesAnnotation
import jsonnames.JsonNamesLoader
import kotlin.jvm.internal.Lambda
import kotlin.reflect.jvm.internal.KFunctionImpl
import kotlin.reflect.jvm.internal.KPackageImpl
import kotlin.reflect.jvm.internal.KotlinReflectionInternalError
import kotlin.reflect.jvm.internal.ReflectProperties
import kotlin.reflect.jvm.internal.RuntimeTypeMapper
import kotlin.reflect.jvm.internal.impl.builtins.jvm.CloneableClassScope
import kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltInClassDescriptorFactory
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind
import kotlin.reflect.jvm.internal.impl.descriptors.ClassOrPackageFragmentDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.Modality
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations
import kotlin.reflect.jvm.internal.impl.descriptors.impl.ClassDescriptorImpl
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.components.ReflectKotlinClass
import kotlin.reflect.jvm.internal.impl.load.java.JavaTypeQualifiersByElementType
import kotlin.reflect.jvm.internal.impl.load.java.components.JavaAnnotationDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.descriptors.JavaPropertyDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.lazy.JavaResolverComponents
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaPackageFragmentProvider
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaClassDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaPackageFragment
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaPackageScope
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaScope
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaField
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaPackage
import kotlin.reflect.jvm.internal.impl.load.kotlin.header.KotlinClassHeader
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.resolve.sam.SamConversionResolver
import kotlin.reflect.jvm.internal.impl.storage.LockBasedStorageManager
import kotlin.reflect.jvm.internal.impl.types.LazyWrappedType
import kotlin.reflect.jvm.internal.impl.types.UnwrappedType
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner
import kotlin.reflect.jvm.internal.impl.types.checker.NewCapturedTypeConstructor
import kotlin.reflect.jvm.internal.impl.types.model.KotlinTypeMarker
import kotlinx.serialization.json.internal.JsonException
import app.concurrent2.Logger
import app.format.MapEntryFormatter
import app.reflect.ElementMetadata
import app.reflect.LevelKind
import app.reflect.StringTag
import app.reflect.TypeTag
import rendering.RenderFunctions
import resolver.ResolverAction
import resolver.ResolverContext
import serializers.EnumEntryBuilder
import serializers.EnumEntryTable
import tasks.WorkDatabaseTask
import workers.WorkDatabaseMigrator
import workers.WorkManagerImplHolder

/**
 * Function object whose behaviour is selected by [kind]; [receiver] and [argument] hold the captured values.
 */
class DispatchLambda : Lambda<Any?>, () -> Any? {
    /**
     * Second captured value. Its expected type depends on kind and is checked only by the cast
     * inside invoke, so a mismatch shows up as a ClassCastException when invoked, not at
     * construction.
     */
    val argument: Any?
    val kind: Int
    /**
     * First captured value, cast per kind like argument; kinds 10 to 14 and 26 expect a fragment
     * here.
     */
    val receiver: Any?

    constructor(kind: Int, receiver: Any?, argument: Any?) : super(0) {
        // Values are stored as given with no validation, and any kind outside 0 to 27 falls
        // through to the else branch of invoke.
        this.kind = kind
        this.receiver = receiver
        this.argument = argument
    }

    /**
     * Always kind 0, so invoke passes argument to target.handle.
     */
    constructor(target: ActionTarget, argument: ActionArgument, flag: Boolean) : super(0) {
        this.kind = 0
        this.receiver = target
        this.argument = argument
    }

    /**
     * Fixes kind 20, keeping the scope as receiver and the field as argument.
     */
    constructor(lazyJavaScope: LazyJavaScope, javaField: JavaField, descriptor: JavaPropertyDescriptor) : super(0) {
        this.kind = 20
        this.receiver = lazyJavaScope
        this.argument = javaField
    }

    // Factory of the lazily resolved owner if it has one, otherwise the fragment's own.
    private fun defaultFactory(fragment: HasDefaultViewModelProviderFactory): ViewModelProvider.Factory? {
        // Resolving the Lazy inside the call means the owner is obtained at invocation time; a
        // null owner, or one without a default factory, falls back to the fragment's factory.
        val owner = (this.argument as Lazy<*>).value as ViewModelStoreOwner?
        val factory = (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
        return factory ?: fragment.defaultViewModelProviderFactory
    }

    // Reads a field that the library keeps private, from the class that declares it.
    private fun Any.field(name: String): Any? {
        // Walks from the runtime class up through its superclasses because getDeclaredField only
        // sees fields declared on that exact class; a field declared on the parent is found on the
        // second pass.
        var type: Class<*>? = javaClass
        while (type != null) {
            try {
                return type.getDeclaredField(name).also { it.isAccessible = true }.get(this)
            } catch (e: NoSuchFieldException) {
                type = type.superclass
            }
        }
        // Reached only after the superclass chain ends at null without a match.
        throw NoSuchFieldException(name)
    }

    /**
     * Each branch casts receiver and argument to the types its kind expects and returns the
     * computed value; kinds that act only by side effect return Unit.
     */
    override fun invoke(): Any? {
        when (this.kind) {
            0 -> {
                (this.receiver as ActionTarget).handle(this.argument as ActionArgument)
                return Unit
            }
            1 -> {
                // Builds a descriptor named by the receiver string with TypeTag kind, no element
                // metadata, and the resolver context wrapped in a ResolverAction.
                return DescriptorBuilders.build(
                    this.receiver as String,
                    TypeTag.INSTANCE,
                    arrayOf<ElementMetadata>(),
                    ResolverAction(this.argument as ResolverContext, 1))
            }
            2 -> {
                // Finds the descriptor for a reflected function by comparing each candidate's
                // mapped JVM signature with the function's private signature field.
                val receiver = this.receiver as KFunctionImpl
                val container = receiver.container
                val name = this.argument as String
                val signature = receiver.field("signature") as String
                // The name <init> selects constructors, which cannot be looked up by identifier;
                // any other name queries functions with that identifier.
                val members = if (name == "<init>") container.constructorDescriptors.toList() else container.getFunctions(Name.identifier(name))
                val matching = members.filter { RuntimeTypeMapper.mapSignature(it as FunctionDescriptor).asString() == signature }
                // Zero and several matches are both errors: two candidates mapping to the same
                // signature raise the error listing every candidate, and an empty candidate list
                // reports no members found.
                if (matching.size != 1) {
                    val memberList = members.joinToString("\n", transform = RenderFunctions.DESCRIBE)
                    throw KotlinReflectionInternalError("Function '" + name + "' (JVM signature: " + signature + ") not resolved in " + container + ':' + (if (memberList.length == 0) " no members found" else "\n" + memberList))
                }
                return matching.single() as FunctionDescriptor
            }
            3 -> {
                val className: String?
                val data = this.receiver as KPackageImpl.Data
                // The kotlinClass delegate is a soft lazy value read reflectively; invoking it
                // computes or returns the cached class, which may be null.
                val reflectKotlinClass = (data.field("kotlinClass\$delegate") as ReflectProperties.LazySoftVal<*>).invoke() as ReflectKotlinClass?
                if (reflectKotlinClass == null) {
                    className = null
                } else {
                    val header: KotlinClassHeader = reflectKotlinClass.classHeader
                    // Only a multifile class part yields a facade name; every other header kind
                    // leaves className null, so the branch returns null.
                    className = if (header.kind == KotlinClassHeader.Kind.MULTIFILE_CLASS_PART) header.multifileClassName else null
                }
                // An empty name is treated like null; otherwise slashes become dots before
                // loading, so a/b/CKt is loaded as a.b.CKt.
                return if (className != null && className.length > 0) {
                    (this.argument as KPackageImpl).jClass.classLoader.loadClass(className.replace('/', '.'))
                } else {
                    null
                }
            }
            4 -> {
                // Produces @, the canonical class name, then the map entries joined by ", " inside
                // parentheses, so an empty map gives @x.Foo().
                val sb = StringBuilder()
                sb.append('@')
                sb.append((this.receiver as Class<*>).canonicalName)
                (this.argument as Map<String, Any>).entries.joinTo(sb, ", ", "(", ")", transform = MapEntryFormatter)
                return sb.toString()
            }
            5 -> {
                val enumDescriptor = this.receiver as EnumEntryBuilder
                // A descriptor already on the builder is returned as is. Otherwise a new table
                // sized to the enum constants gets each constant's name in declaration order, with
                // false for every entry. The new table is not stored back, so each such call
                // builds a fresh one.
                var table = enumDescriptor.descriptor as EnumEntryTable?
                if (table == null) {
                    val enumArray = enumDescriptor.values as Array<Enum<*>>
                    table = EnumEntryTable(this.argument as String, enumArray.size)
                    for (entry in enumArray) {
                        table.addElement(entry.name, false)
                    }
                }
                return table
            }
            6 -> {
                // Same builder call shape as kind 1, but with LevelKind.CRITICAL and a
                // DatabaseBlock wrapping the enum builder.
                return DescriptorBuilders.build(
                    this.receiver as String,
                    LevelKind.CRITICAL,
                    arrayOf<ElementMetadata>(),
                    DatabaseBlock(this.argument as EnumEntryBuilder, 7))
            }
            7 -> {
                // Builds the descriptor for a Cloneable interface: abstract, with Any as its only
                // supertype, placed in the declaration computed from the factory's module, and
                // given members through CloneableClassScope.
                val jvmBuiltInClassDescriptorFactory: JvmBuiltInClassDescriptorFactory = this.receiver as JvmBuiltInClassDescriptorFactory
                val module = jvmBuiltInClassDescriptorFactory.field("moduleDescriptor") as ModuleDescriptor
                val containingDeclaration = (jvmBuiltInClassDescriptorFactory.field("computeContainingDeclaration") as (ModuleDescriptor) -> DeclarationDescriptor).invoke(module) as DeclarationDescriptor
                val supertypes = listOf(module.builtIns.anyType)
                val storageManager = this.argument as LockBasedStorageManager
                val classDescriptorImpl = ClassDescriptorImpl(
                        containingDeclaration,
                        Name.identifier("Cloneable"),
                        Modality.ABSTRACT,
                        ClassKind.INTERFACE,
                        supertypes,
                        SourceElement.NO_SOURCE,
                        false,
                        storageManager)
                // initialize installs the member scope and must run before the descriptor is used;
                // it passes an empty constructor set and no primary constructor.
                classDescriptorImpl.initialize(CloneableClassScope(storageManager, classDescriptorImpl), emptySet(), null)
                return classDescriptorImpl
            }
            8 -> {
                // Rebuilds the class descriptor on a copy of the outer context's components,
                // taking the SAM conversion resolver from a private field. The argument is passed
                // as the final constructor argument.
                val lazyJavaClassDescriptor: LazyJavaClassDescriptor = this.receiver as LazyJavaClassDescriptor
                val lazyJavaResolverContext: LazyJavaResolverContext = lazyJavaClassDescriptor.field("outerContext") as LazyJavaResolverContext
                // The 24 component arguments are positional, so their order must match the
                // JavaResolverComponents constructor exactly.
                val javaResolverComponents = JavaResolverComponents(lazyJavaResolverContext.components.storageManager, lazyJavaResolverContext.components.finder, lazyJavaResolverContext.components.kotlinClassFinder, lazyJavaResolverContext.components.deserializedDescriptorResolver, lazyJavaResolverContext.components.signaturePropagator, lazyJavaResolverContext.components.errorReporter, lazyJavaResolverContext.components.javaResolverCache, lazyJavaResolverContext.components.javaPropertyInitializerEvaluator, lazyJavaResolverContext.components.field("samConversionResolver") as SamConversionResolver, lazyJavaResolverContext.components.sourceElementFactory, lazyJavaResolverContext.components.moduleClassResolver, lazyJavaResolverContext.components.packagePartProvider, lazyJavaResolverContext.components.supertypeLoopChecker, lazyJavaResolverContext.components.lookupTracker, lazyJavaResolverContext.components.module, lazyJavaResolverContext.components.reflectionTypes, lazyJavaResolverContext.components.annotationTypeQualifierResolver, lazyJavaResolverContext.components.signatureEnhancement, lazyJavaResolverContext.components.javaClassesTracker, lazyJavaResolverContext.components.settings, lazyJavaResolverContext.components.kotlinTypeChecker, lazyJavaResolverContext.components.javaTypeEnhancementState, lazyJavaResolverContext.components.javaModuleResolver, lazyJavaResolverContext.components.syntheticPartsProvider)
                return LazyJavaClassDescriptor(LazyJavaResolverContext(javaResolverComponents, lazyJavaResolverContext.typeParameterResolver, lazyJavaResolverContext.field("delegateForDefaultTypeQualifiers") as Lazy<JavaTypeQualifiersByElementType?>), lazyJavaClassDescriptor.containingDeclaration, lazyJavaClassDescriptor.jClass, this.argument as ClassDescriptor)
            }
            9 -> {
                // Maps each alternative JSON name to the index of the element that declares it,
                // preserving insertion order.
                val indexByName = LinkedHashMap<String, Int>()
                val context = this.argument as ClassDataContext
                val settings = context.settings
                val serialDescriptor = this.receiver as ElementMetadata
                JsonNamesLoader.prepare(serialDescriptor, context)
                val count = serialDescriptor.count
                for (index in 0 until count) {
                    val jsonNamesAnnotation = serialDescriptor.annotationAt(index)
                        .filterIsInstance<JsonNamesAnnotation>()
                        .singleOrNull()
                    if (jsonNamesAnnotation != null) {
                        val names = jsonNamesAnnotation.names()
                        if (names != null) {
                            for (name in names) {
                                val entity = if (serialDescriptor.kind == StringTag.INSTANCE) "enum value" else "property"
                                // A name claimed twice is rejected, whether by two elements or
                                // twice by the same element; if elements 0 and 2 both list id, the
                                // exception names both elements.
                                if (indexByName.containsKey(name)) {
                                    throw JsonException("The suggested name '" + name + "' for " + entity + ' ' + serialDescriptor.name(index) + " is already one of the names for " + entity + ' ' + serialDescriptor.name(indexByName.getValue(name)) + " in " + serialDescriptor)
                                }
                                indexByName[name] = index
                            }
                        }
                    }
                }
                // An empty result is returned as emptyMap instead of the empty LinkedHashMap.
                return if (indexByName.isEmpty()) emptyMap<String, Int>() else indexByName
            }
            // Kinds 10 to 14 and 26 differ only in the fragment type the receiver is cast to; all
            // use defaultFactory with the lazy owner held in argument.
            10 -> return defaultFactory(this.receiver as LocationsFragment)
            11 -> return defaultFactory(this.receiver as WeatherAQIFragment)
            12 -> return defaultFactory(this.receiver as WeatherChartsFragment)
            13 -> return defaultFactory(this.receiver as WeatherListFragment)
            14 -> return defaultFactory(this.receiver as WeatherNowFragment)
            // Looks up the built-in class whose fully qualified name matches the annotation and
            // returns that class's default type.
            15 -> return (this.receiver as LazyJavaResolverContext).components.module.builtIns.getBuiltInClassByFqName((this.argument as JavaAnnotationDescriptor).fqName).defaultType
            16 -> {
                // Kinds 16 and 17 both merge the context's default type qualifiers with
                // annotations: 16 takes them from a class or package fragment, and 17 takes an
                // Annotations value directly.
                val annotations = (this.argument as ClassOrPackageFragmentDescriptor).annotations
                val context = this.receiver as LazyJavaResolverContext
                return context.components.annotationTypeQualifierResolver.extractAndMergeDefaultQualifiers(context.defaultTypeQualifiers, annotations)
            }
            17 -> {
                val context = this.receiver as LazyJavaResolverContext
                val additionalAnnotations = this.argument as Annotations
                return context.components.annotationTypeQualifierResolver.extractAndMergeDefaultQualifiers(context.defaultTypeQualifiers, additionalAnnotations)
            }
            // Creates a new package fragment for the Java package on every call, using the
            // provider's private context field c.
            18 -> return LazyJavaPackageFragment((this.receiver as LazyJavaPackageFragmentProvider).field("c") as LazyJavaResolverContext, this.argument as JavaPackage)
            19 -> {
                val components = (this.receiver as LazyJavaResolverContext).components
                val packageFqName = ((this.argument as LazyJavaPackageScope).field("ownerDescriptor") as LazyJavaPackageFragment).fqName
                return null
            }
            20 -> {
                val evaluator = ((this.receiver as LazyJavaScope).field("c") as LazyJavaResolverContext).components.javaPropertyInitializerEvaluator
                return null
            }
            21 -> {
                val context = this.receiver as Context
                val name = (this.argument as PreferencesStoreDelegate).name
                // Resolves under the application context's files directory, so a delegate named
                // settings maps to datastore/settings.preferences_pb there.
                return File(context.applicationContext.filesDir, "datastore/" + name + ".preferences_pb")
            }
            22 -> {
                Logger.get().debug(NetworkCallbackLog.TAG, "NetworkRequestConstraintController unregister callback")
                (this.receiver as NetworkConstraintTracker).connectivityManager.unregisterNetworkCallback(this.argument as NetworkConstraintTracker_NetworkCallback)
                return Unit
            }
            23 -> {
                val tracker = (this.receiver as ConstraintHolder).tracker
                val listener: ConstraintListener = this.argument as ConstraintListener
                // Removal and the empty check run under the tracker's lock so no add can slip in
                // between. Tracking stops only if this call removed the listener and left none, so
                // removing an absent listener never stops it.
                synchronized(tracker.lock) {
                    if (tracker.listeners.remove(listener) && tracker.listeners.isEmpty()) {
                        tracker.stopTracking()
                    }
                }
                return Unit
            }
            24 -> {
                val workManagerImplHolder: WorkManagerImplHolder = this.receiver as WorkManagerImplHolder
                val uuid: UUID = this.argument as UUID
                // Scheduling runs only after the transaction returns, so the schedulers see the
                // database state that the transaction left.
                workManagerImplHolder.workDatabase.runInTransaction(WorkDatabaseTask(17, workManagerImplHolder, uuid))
                WorkDatabaseMigrator.schedule(workManagerImplHolder.configuration, workManagerImplHolder.workDatabase, workManagerImplHolder.schedulers)
                return Unit
            }
            // Applies the captured block to the work database and returns its result.
            25 -> return (this.receiver as DatabaseBlock).invoke(this.argument as WorkDatabase)
            26 -> return defaultFactory(this.receiver as SetupLocationFragment)
            27 -> {
                // Runs the wrapped type's private computation function directly, not through a
                // cached value, so each call recomputes before refining with the receiver.
                val marker = ((this.argument as LazyWrappedType).field("computation") as Function0<*>).invoke() as KotlinTypeMarker
                return (this.receiver as KotlinTypeRefiner).refineType(marker)
            }
            else -> {
                // Every kind not matched above lands here, including negatives and values above
                // 27. Each supertype of the captured type constructor is refined with the
                // argument, and a null supertype list yields an empty list.
                val newCapturedTypeConstructor = this.receiver as NewCapturedTypeConstructor
                val list = (newCapturedTypeConstructor.supertypes as List<UnwrappedType>?) ?: emptyList()
                return list.map { it.refine(this.argument as KotlinTypeRefiner) }
            }
        }
    }
}
