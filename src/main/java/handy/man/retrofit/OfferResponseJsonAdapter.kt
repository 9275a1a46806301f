/*
 * Converts OfferResponse to and from JSON with Moshi. fromJson matches each key to its index in
 * options and parses it with a typed adapter built once from the Moshi instance. It records in
 * mask0 which optional keys were seen, and lat, lng, date and salary must be present and non-null.
 * If every optional key appeared it calls the primary constructor; otherwise it calls the defaults
 * constructor, found by reflection and cached in constructorRef. toJson writes all sixteen keys in
 * one fixed order.
 */
package handy.man.retrofit

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import model.OfferType

/**
 * Option indexes 0–15 follow the same order as the constructor parameters, so the index of a key
 * equals its mask bit.
 */
class OfferResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<OfferResponse>() {
  /**
   * selectName returns a key's position in this list, or -1 for any other key, and the when in
   * fromJson branches on those positions.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("offer_id",
      "contract_id", "lat", "lng", "phone", "comment", "date", "salary", "start_time", "end_time",
      "working_hours", "type", "profession_id", "active", "error", "message")

  /**
   * Boxed Integer type, so a JSON null comes back as null; offer_id, contract_id and profession_id
   * share it.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "offerId")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
      "lat")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "phone")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "date")

  /**
   * Primitive int adapter for salary and working_hours, which may not be null.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "salary")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "startTime")

  private val offerTypeAdapter: JsonAdapter<OfferType> = moshi.adapter(OfferType::class.java,
      emptySet(), "type")

  /**
   * The defaults constructor is looked up on first need. Concurrent first calls may each look it
   * up and store equivalent results.
   */
  @Volatile
  private var constructorRef: Constructor<OfferResponse>? = null

  /**
   * A capacity of 35 equals the length of the finished string.
   */
  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("OfferResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): OfferResponse {
    var offerId: Int? = null
    var contractId: Int? = null
    var lat: Double? = null
    var lng: Double? = null
    var phone: String? = null
    var comment: String? = null
    var date: String? = null
    var salary: Int? = null
    var startTime: Boolean? = null
    var endTime: Boolean? = null
    // Placeholder only: when working_hours is absent, bit 10 stays set and the constructor
    // substitutes 9 for this 0.
    var workingHours: Int? = 0
    var type: OfferType? = null
    var professionId: Int? = null
    var active: Boolean? = null
    var error: Boolean? = null
    var message: String? = null
    // All bits start set. Reading an optional key clears that key's bit, and required keys leave
    // the mask alone.
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          offerId = nullableIntAdapter.fromJson(reader)
          // 0xFFFFFFFE has every bit but bit 0, so this clears the offer_id bit. A repeated key
          // overwrites the value and clears the same bit again.
          mask0 = mask0 and 0xFFFFFFFE.toInt()
        }

        1 -> {
          contractId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFFFD.toInt()
        }

        // Required coordinate: a JSON null throws at once, and no mask bit is touched because
        // there is no default.
        2 -> lat = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lat", "lat", reader)
        3 -> lng = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lng", "lng", reader)
        4 -> {
          phone = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFFEF.toInt()
        }

        5 -> {
          comment = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFFDF.toInt()
        }

        6 -> date = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("date", "date",
            reader)

        7 -> salary = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("salary", "salary",
            reader)

        8 -> {
          startTime = nullableBooleanAdapter.fromJson(reader)
          // Index 8 clears bit 8, since 0xFFFFFEFF lacks only 0x100.
          mask0 = mask0 and 0xFFFFFEFF.toInt()
        }

        9 -> {
          endTime = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFDFF.toInt()
        }

        10 -> {
          // An explicit null throws instead of falling back to 9; only an absent key gets the
          // default.
          workingHours = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("workingHours",
              "working_hours", reader)

          mask0 = mask0 and 0xFFFFFBFF.toInt()
        }

        11 -> {
          // type works the same way: a null throws, and only absence yields NORMAL.
          type = offerTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
              reader)

          mask0 = mask0 and 0xFFFFF7FF.toInt()
        }

        12 -> {
          professionId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFEFFF.toInt()
        }

        13 -> {
          active = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFDFFF.toInt()
        }

        14 -> {
          error = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFBFFF.toInt()
        }

        15 -> {
          message = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFF7FFF.toInt()
        }

        -1 -> {
          // Unknown keys are consumed and ignored, so extra fields from the server do not stop
          // parsing.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // every optional property was present, so the primary constructor can be used
    if (mask0 == 0xFFFF00CC.toInt()) {
      // Required keys are checked only after the whole object is read, so the error names the
      // first missing key in this order.
      if (lat == null) {
        throw Util.missingProperty("lat", "lat", reader)
      }
      if (lng == null) {
        throw Util.missingProperty("lng", "lng", reader)
      }
      if (date == null) {
        throw Util.missingProperty("date", "date", reader)
      }
      if (salary == null) {
        throw Util.missingProperty("salary", "salary", reader)
      }
      // The casts succeed because cleared bits 10 and 11 mean both keys were read and were
      // non-null.
      return OfferResponse(
          offerId = offerId,
          contractId = contractId,
          lat = lat,
          lng = lng,
          phone = phone,
          comment = comment,
          date = date,
          salary = salary,
          startTime = startTime,
          endTime = endTime,
          workingHours = workingHours as Int,
          type = type as OfferType,
          professionId = professionId,
          active = active,
          error = error,
          message = message
      )
    }
    // Some optional key was absent, so defaults come from the synthetic constructor, which takes
    // 16 values, the mask and a null marker. With only working_hours absent the mask is
    // 0xFFFF04CC, so workingHours becomes 9.
    var localConstructor = constructorRef
    if (localConstructor == null) {
      // Parameter types must match OfferResponse exactly: boxed Integer or Boolean for nullable
      // fields, and primitive double or int for lat, lng, salary and working_hours. The int mask
      // and the marker come last. Changing a field's type or order means updating this list.
      localConstructor = OfferResponse::class.java.getDeclaredConstructor(Int::class.javaObjectType,
          Int::class.javaObjectType, java.lang.Double.TYPE, java.lang.Double.TYPE, String::class.java,
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Boolean::class.javaObjectType, Boolean::class.javaObjectType,
          Int::class.javaPrimitiveType, OfferType::class.java, Int::class.javaObjectType,
          Boolean::class.javaObjectType, Boolean::class.javaObjectType, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { constructorRef = it }
    }
    // These four keys have no defaults, so their absence throws even on the defaults path.
    if (lat == null) {
      throw Util.missingProperty("lat", "lat", reader)
    }
    if (lng == null) {
      throw Util.missingProperty("lng", "lng", reader)
    }
    if (date == null) {
      throw Util.missingProperty("date", "date", reader)
    }
    if (salary == null) {
      throw Util.missingProperty("salary", "salary", reader)
    }
    // Absent optional values arrive as null, or as 0 for working_hours. The constructor ignores
    // them for every bit still set in mask0, and the trailing null fills the marker parameter.
    return localConstructor.newInstance(
        offerId,
        contractId,
        lat,
        lng,
        phone,
        comment,
        date,
        salary,
        startTime,
        endTime,
        workingHours,
        type,
        professionId,
        active,
        error,
        message,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: OfferResponse?) {
    // A null value throws rather than writing JSON null, matching fromJson's non-null result.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Every key is written, nullable ones included. Whether a null keeps its key depends on the
    // writer's serializeNulls setting.
    writer.name("offer_id")
    nullableIntAdapter.toJson(writer, value_.offerId)
    writer.name("contract_id")
    nullableIntAdapter.toJson(writer, value_.contractId)
    writer.name("lat")
    doubleAdapter.toJson(writer, value_.lat)
    writer.name("lng")
    doubleAdapter.toJson(writer, value_.lng)
    writer.name("phone")
    nullableStringAdapter.toJson(writer, value_.phone)
    writer.name("comment")
    nullableStringAdapter.toJson(writer, value_.comment)
    writer.name("date")
    stringAdapter.toJson(writer, value_.date)
    writer.name("salary")
    intAdapter.toJson(writer, value_.salary)
    writer.name("start_time")
    nullableBooleanAdapter.toJson(writer, value_.startTime)
    writer.name("end_time")
    nullableBooleanAdapter.toJson(writer, value_.endTime)
    writer.name("working_hours")
    // working_hours and type are written with their actual values, so a round trip keeps them
    // instead of relying on defaults.
    intAdapter.toJson(writer, value_.workingHours)
    writer.name("type")
    offerTypeAdapter.toJson(writer, value_.type)
    writer.name("profession_id")
    nullableIntAdapter.toJson(writer, value_.professionId)
    writer.name("active")
    nullableBooleanAdapter.toJson(writer, value_.active)
    writer.name("error")
    nullableBooleanAdapter.toJson(writer, value_.error)
    writer.name("message")
    nullableStringAdapter.toJson(writer, value_.message)
    writer.endObject()
  }
}
