/*
 * Lookup tables that map Cyrillic letters to Latin strings, plus character sets used to classify
 * letters. The maps are typed Object, so callers must cast them to Map.
 */
package vosk;

import java.util.Set;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;

public abstract class CyrillicTables {
    /**
     * Holds Character values, so contains must be called with a char and not a one-letter String.
     */
    public static final Set softVowels = SetsKt.setOf(new Character[]{'я', 'ё', 'ю', 'и', 'ь', 'е'});
    public static final Set palatalizers = SetsKt.setOf(new Character[]{'#', 'ъ', 'ь', 'а', 'я', 'о', 'ё', 'у', 'ю', 'э', 'е', 'и', 'ы', '-'});
    /**
     * Unlike the other sets it holds String values, so a lookup with a Character such as '#' finds
     * nothing.
     */
    public static final Set separators = SetsKt.setOf(new String[]{"#", "+", "-", "ь", "ъ"});
    /**
     * Uppercase 'Г' is the only capital letter here and maps to the same "g" as lowercase 'г'.
     */
    public static final Object consonantMap = MapsKt.mapOf(new Pair[]{new Pair('б', "b"), new Pair('в', "v"), new Pair('г', "g"), new Pair('Г', "g"), new Pair('д', "d"), new Pair('з', "z"), new Pair('к', "k"), new Pair('л', "l"), new Pair('м', "m"), new Pair('н', "n"), new Pair('п', "p"), new Pair('р', "r"), new Pair('с', "s"), new Pair('т', "t"), new Pair('ф', "f"), new Pair('х', "h")});
    public static final Object affricateMap = MapsKt.mapOf(new Pair[]{new Pair('ж', "zh"), new Pair('ц', "c"), new Pair('ч', "ch"), new Pair('ш', "sh"), new Pair('щ', "sch"), new Pair('й', "j")});
    /**
     * Iotated vowels fold onto their plain counterparts, for example 'я' gives "a" and 'ё' gives
     * "o", so this map alone cannot tell the two apart.
     */
    public static final Object vowelMap = MapsKt.mapOf(new Pair[]{new Pair('а', "a"), new Pair('я', "a"), new Pair('у', "u"), new Pair('ю', "u"), new Pair('о', "o"), new Pair('ё', "o"), new Pair('э', "e"), new Pair('е', "e"), new Pair('и', "i"), new Pair('ы', "y")});
    /**
     * Upper- and lowercase Latin vowels both map to the lowercase string.
     */
    public static final Object latinVowelMap = MapsKt.mapOf(new Pair[]{new Pair('a', "a"), new Pair('e', "e"), new Pair('i', "i"), new Pair('o', "o"), new Pair('u', "u"), new Pair('y', "y"), new Pair('A', "a"), new Pair('E', "e"), new Pair('I', "i"), new Pair('O', "o"), new Pair('U', "u"), new Pair('Y', "y")});
}
