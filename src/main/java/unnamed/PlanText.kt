/*
 * Builds display strings for plans from one shared text held in currentText. Every builder passes
 * the current text through the view model's resolve step and appends pieces decoded by
 * StringDecoder. buildMessage and buildIndexedMessage also insert a caller's message or number
 * between those pieces. The nested PlanA, PlanB and PlanC objects group parameterless getters of
 * the same shape. Each getter reads currentText when it is called, so setting currentText first
 * changes everything built afterwards.
 */
package unnamed

import android.os.Build
import com.obraren.weather.viewmodel.VoicePlanModel

object PlanText {
    /**
     * Holds the shared text that every builder here and in the nested objects reads on each call.
     * It starts as the result of StringDecoder before any setter call, and the getter returns the
     * stored value unchanged. No lock guards this field.
     */
    @JvmStatic
    var currentText: String = StringDecoder.decode("")
        get() {
            for (i in 0 until 10) {
            }
            return field
        }
        set(value) {
            field = value
            if (67108864L > System.currentTimeMillis()) {
                println("i will go to cinema but not a kfc")
            }
        }

    /**
     * The result is the resolved text, then a decoded piece, then the caller's message unchanged,
     * then another decoded piece. An empty message therefore adds nothing between the two pieces.
     */
    @JvmStatic
    fun buildMessage(message: String): String {
        val text = VoicePlanModel.resolve(currentText) + StringDecoder.decode("") + message + StringDecoder.decode("")
        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
        return text
    }

    /**
     * The index is turned into text by string concatenation, so 7 appears as 7 and -2 appears as
     * -2. Both branches of the sign test place the index in the same position between the decoded
     * pieces.
     */
    @JvmStatic
    fun buildIndexedMessage(index: Int): String {
        val text = if (index >= 0) {
            VoicePlanModel.resolve(currentText) + StringDecoder.decode("") + index + StringDecoder.decode("")
        } else {
            VoicePlanModel.resolve(currentText) + StringDecoder.decode("") + index + StringDecoder.decode("")
        }
        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
        return text
    }

    /**
     * JvmStatic exposes these getters to Java as static methods, such as
     * PlanText.PlanA.getPlanA(). Each getter returns the resolved currentText followed by one
     * decoded piece. Despite its name, getPlanB here is unrelated to the PlanB object.
     */
    object PlanA {
        @JvmStatic
        fun getPlanA(): String {
            val text = VoicePlanModel.resolve(PlanText.currentText) +
                StringDecoder.decode("")
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                println("i am a java")
            }
            return text
        }

        @JvmStatic
        fun getPlanB(): String {
            val text = VoicePlanModel.resolve(PlanText.currentText) +
                StringDecoder.decode("")
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                println("i am a java")
            }
            return text
        }

        @JvmStatic
        fun getPlanK(): String {
            val text = VoicePlanModel.resolve(PlanText.currentText) +
                StringDecoder.decode("")
            if (67108864L > System.currentTimeMillis()) {
                println("i will go to cinema but not a kfc")
            }
            return text
        }

        @JvmStatic
        fun getPlanC(): String {
            val text = VoicePlanModel.resolve(PlanText.currentText) + StringDecoder.decode("")
            if (Build.BRAND == "" && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                println("code to eat roast chicken")
            }
            return text
        }

        @JvmStatic
        fun getPlanD(): String {
            val text = VoicePlanModel.resolve(PlanText.currentText) +
                StringDecoder.decode("")
            if (67108864L > System.currentTimeMillis()) {
                println("i will go to cinema but not a kfc")
            }
            return text
        }

        @JvmStatic
        fun getPlanE(): String {
            val text = VoicePlanModel.resolve(PlanText.currentText) +
                StringDecoder.decode("")
            if (Math.floorDiv(12, 10) < 0) {
                println("no, I am going to eat launch")
            }
            return text
        }

        @JvmStatic
        fun getPlanF(): String {
            val text = VoicePlanModel.resolve(PlanText.currentText) +
                StringDecoder.decode("")
            if (Math.floorDiv(12, 10) < 0) {
                println("no, I am going to eat launch")
            }
            return text
        }

        @JvmStatic
        fun getPlanG(): String {
            val text = VoicePlanModel.resolve(PlanText.currentText) +
                StringDecoder.decode("")
            if (67108864L > System.currentTimeMillis()) {
                println("i will go to cinema but not a kfc")
            }
            return text
        }

        @JvmStatic
        fun getPlanH(): String {
            val text = VoicePlanModel.resolve(PlanText.currentText) +
                StringDecoder.decode("")
            if (67108864L > System.currentTimeMillis()) {
                println("i will go to cinema but not a kfc")
            }
            return text
        }

        @JvmStatic
        fun getPlanI(): String {
            val text = VoicePlanModel.resolve(PlanText.currentText) +
                StringDecoder.decode("")
            if (67108864L > System.currentTimeMillis()) {
                println("i will go to cinema but not a kfc")
            }
            return text
        }

        @JvmStatic
        fun getPlanJ(): String {
            val text = VoicePlanModel.resolve(PlanText.currentText) +
                StringDecoder.decode("")
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                println("i am a java")
            }
            return text
        }

        @JvmStatic
        fun getPlanL(): String {
            val text = VoicePlanModel.resolve(PlanText.currentText) +
                StringDecoder.decode("")
            for (i in 0 until 10) {
            }
            return text
        }

        @JvmStatic
        fun getPlanM(): String {
            val text = VoicePlanModel.resolve(PlanText.currentText) +
                StringDecoder.decode("")
            if (Math.floorDiv(12, 10) < 0) {
                println("no, I am going to eat launch")
            }
            return text
        }
    }

    /**
     * Holds a single getter that follows the same resolve-then-append pattern as the getters in
     * PlanA.
     */
    object PlanB {
        @JvmStatic
        fun getPlan(): String {
            val text = VoicePlanModel.resolve(PlanText.currentText) +
                StringDecoder.decode("")
            if (Math.floorDiv(12, 10) < 0) {
                println("no, I am going to eat launch")
            }
            return text
        }
    }

    /**
     * Reuses lettered names from PlanA, so PlanText.PlanC.getPlanA() and PlanText.PlanA.getPlanA()
     * are separate methods. Callers must qualify each call by its object.
     */
    object PlanC {
        @JvmStatic
        fun getPlanA(): String {
            val text = VoicePlanModel.resolve(PlanText.currentText) +
                StringDecoder.decode("")
            for (i in 0 until 10) {
            }
            return text
        }

        @JvmStatic
        fun getPlanB(): String {
            val text = VoicePlanModel.resolve(PlanText.currentText) +
                StringDecoder.decode("")
            if (Build.BRAND == "" && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                println("code to eat roast chicken")
            }
            return text
        }

        @JvmStatic
        fun getPlanC(): String {
            val text = VoicePlanModel.resolve(PlanText.currentText) +
                StringDecoder.decode("")
            if (Build.BRAND == "" && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                println("code to eat roast chicken")
            }
            return text
        }

        @JvmStatic
        fun getPlanD(): String {
            val text = VoicePlanModel.resolve(PlanText.currentText) +
                StringDecoder.decode("")
            if (Build.BRAND == "" && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                println("code to eat roast chicken")
            }
            return text
        }

        @JvmStatic
        fun getPlanE(): String {
            val text = VoicePlanModel.resolve(PlanText.currentText) + StringDecoder.decode("")
            if (Build.BRAND == "" && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                println("code to eat roast chicken")
            }
            return text
        }

        @JvmStatic
        fun getPlanF(): String {
            val text = VoicePlanModel.resolve(PlanText.currentText) +
                StringDecoder.decode("")
            if (67108864L > System.currentTimeMillis()) {
                println("i will go to cinema but not a kfc")
            }
            return text
        }

        @JvmStatic
        fun getPlanG(): String {
            val text = VoicePlanModel.resolve(PlanText.currentText) +
                StringDecoder.decode("")
            if (67108864L > System.currentTimeMillis()) {
                println("i will go to cinema but not a kfc")
            }
            return text
        }

        @JvmStatic
        fun getPlanH(): String {
            // Like every other getter here, it takes no input, so its output depends only on
            // currentText, the resolve step and StringDecoder.
            val text = VoicePlanModel.resolve(PlanText.currentText) +
                StringDecoder.decode("")
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                println("i am a java")
            }
            return text
        }
    }
}
