/*
 * Stand-in for the host framework's code generator (com.inceptium, not served by any registry).
 */
package com.inceptium.util.code;

/**
 * Codes from a seed: "AAA", then "AAB" ... "AAZ", "ABA"; digits run 0 to 9 the same way.
 */
public class INCodeGeneration {

    private final String seed;

    public INCodeGeneration(String seed, boolean flag) {
        // flag: the second option of the host, not used by this stand-in
        this.seed = seed;
    }

    public String getSeed() {
        return seed;
    }

    /**
     * The code after the given one; past the last one ("ZZZ") it grows by a character.
     */
    public String getNextCode(String code) {
        char[] chars = code.toCharArray();
        for (int i = chars.length - 1; i >= 0; i--) {
            char c = chars[i];
            if (c != 'Z' && c != 'z' && c != '9') {
                chars[i]++;
                return new String(chars);
            }
            chars[i] = c == '9' ? '0' : (char) (c - 25);
        }
        return (code.isEmpty() || Character.isDigit(code.charAt(0)) ? "1" : "A") + new String(chars);
    }
}
