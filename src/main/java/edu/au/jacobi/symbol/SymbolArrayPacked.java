package edu.au.jacobi.symbol;

import edu.au.jacobi.alphabet.Alphabet;

/**
 * This class represents an array of symbols together with its associated e
 * alphabet. The symbols are stored packed as the bytes of their letters. The
 * alphabet itself is also stored in order to map the letters back to symbols
 * and to allow queries to be asked about the information contained within the
 * symbol array.
 */
@SuppressWarnings("serial")
public class SymbolArrayPacked implements ISymbolArray {

    /** This is the letters of the symbols stored in an array for quick access. */
    private byte[] letters;
    /** This is a reference to the alphabet. */
    private Alphabet alphabet;

    /**
     * Constructor that accepts a string of characters. In order to complete
     * construction we need to convert the string into symbol letters.
     */
    public SymbolArrayPacked(Alphabet alphabet, CharSequence sequence) {
        int lengths = sequence.length();
        this.alphabet = alphabet;
        letters = new byte[lengths];
        for (int i = 0; i < lengths; i++) {
            // This stores the letter the alphabet returns, not the input character, so 'a' is kept
            // as 'A'. The cast keeps only the low 8 bits of the letter.
            letters[i] = (byte) alphabet.get(sequence.charAt(i)).letter();
        }
    }

    /**
     * This returns the symbol at the given index.
     * 
     * @return	The Symbol.
     */
    public Symbol symbolAt(int index) {
        // The symbol is rebuilt by looking the letter up again. The byte is sign-extended when
        // cast to char, so stored values above 127 come back as different characters.
        return alphabet.get((char) letters[index]);
    }

    /**
     * This returns the length of the symbol array.
     * 
     * @return	The length.
     */
    public int length() {
        return letters.length;
    }

    /**
     * This method returns the array's alphabet.
     * 
     * @return	The Alphabet.
     */
    public Alphabet alphabet() {
        return alphabet;
    }
}
