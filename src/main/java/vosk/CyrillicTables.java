package vosk;

import P0.w_2;

import java.util.Set;

import z1.k_2;

public abstract class CyrillicTables {
    /**
     * Consumers must cast these fields, since the maps are typed as Object.
     */
    public static final Set softVowels = k_2.r0(new Character[]{'я', 'ё', 'ю', 'и', 'ь', 'е'});
    public static final Set palatalizers = k_2.r0(new Character[]{'#', 'ъ', 'ь', 'а', 'я', 'о', 'ё', 'у', 'ю', 'э', 'е', 'и', 'ы', '-'});
    /**
     * Holds Strings, not Characters, so a lookup with a char key never matches.
     */
    public static final Set separators = k_2.r0(new String[]{"#", "+", "-", "ь", "ъ"});
    /**
     * Only 'Г' has an uppercase entry, mapping to "g" like 'г'. Any other uppercase letter finds
     * nothing here.
     */
    public static final Object consonantMap = w_2.W(new O0.c_2[]{new O0.c_2('б', "b"), new O0.c_2('в', "v"), new O0.c_2('г', "g"), new O0.c_2('Г', "g"), new O0.c_2('д', "d"), new O0.c_2('з', "z"), new O0.c_2('к', "k"), new O0.c_2('л', "l"), new O0.c_2('м', "m"), new O0.c_2('н', "n"), new O0.c_2('п', "p"), new O0.c_2('р', "r"), new O0.c_2('с', "s"), new O0.c_2('т', "t"), new O0.c_2('ф', "f"), new O0.c_2('х', "h")});
    public static final Object affricateMap = w_2.W(new O0.c_2[]{new O0.c_2('ж', "zh"), new O0.c_2('ц', "c"), new O0.c_2('ч', "ch"), new O0.c_2('ш', "sh"), new O0.c_2('щ', "sch"), new O0.c_2('й', "j")});
    /**
     * Paired vowels share one Latin value, e.g. 'я' and 'а' both give "a". Only softVowels tells
     * them apart.
     */
    public static final Object vowelMap = w_2.W(new O0.c_2[]{new O0.c_2('а', "a"), new O0.c_2('я', "a"), new O0.c_2('у', "u"), new O0.c_2('ю', "u"), new O0.c_2('о', "o"), new O0.c_2('ё', "o"), new O0.c_2('э', "e"), new O0.c_2('е', "e"), new O0.c_2('и', "i"), new O0.c_2('ы', "y")});
    /**
     * Uppercase and lowercase Latin vowels both map to the lowercase letter.
     */
    public static final Object latinVowelMap = w_2.W(new O0.c_2[]{new O0.c_2('a', "a"), new O0.c_2('e', "e"), new O0.c_2('i', "i"), new O0.c_2('o', "o"), new O0.c_2('u', "u"), new O0.c_2('y', "y"), new O0.c_2('A', "a"), new O0.c_2('E', "e"), new O0.c_2('I', "i"), new O0.c_2('O', "o"), new O0.c_2('U', "u"), new O0.c_2('Y', "y")});
}
