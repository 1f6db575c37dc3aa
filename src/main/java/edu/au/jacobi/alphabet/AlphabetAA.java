package edu.au.jacobi.alphabet;

import edu.au.jacobi.symbol.Symbol;
import edu.au.jacobi.symbol.SymbolAA;
import edu.au.jacobi.symbol.SymbolMeta;

/**
 * Singleton class which represents the amino acid alphabet.
 * It contains the 20 letters for amino acids + a stop symbol (*) 
 * and a gap symbol (-).<br>
 *
 *
 */
public class AlphabetAA extends Alphabet {

    /**
     * Created eagerly at class initialisation; all callers share this instance and any symbols
     * added to or removed from it.
     */
    private static final AlphabetAA singleton = new AlphabetAA();
    
    
    private AlphabetAA() {
        super("AA");
        
        // X is never added to the map, so get('X') and every unknown letter return this same
        // default, and isValid('X') is false.
        setDefault(new SymbolMeta('X', "XXX", "Any amino acid"));
        
        // Polar means hydrophilic.
        // Hydrophobic means hydrophobic. Positive and negative means the
        // charge of the side chain. Small means the side chain is small
        // so it occupies less space when closely packed along an helix.
        // Tiny complies a bit more to small. Aromatic and aliphatic mean 
        // the physical structure of the side chain.
        // Polar should be all hydrophilic but one may also say polar when
        // it only means polarizable in terms of possible hydrogen bonds.
        //
        // Symbol(char letter, String threeLetterCode, String name, String properties)
        // properties hold a String with a T or F for the following charastestics (1 vs 0):
        // isHydro,  isPolar,   isPositive,   isNegative,
        // isSmall,  isTiny,    isAromatic,   isAliphatic
        add(new SymbolAA('A',"Ala","Alanine(A)",    "TFFFTTFF"));
        add(new SymbolAA('R',"Arg","Arginine(R)",   "FTTFFFFF"));
        add(new SymbolAA('N',"Asn","Asparagine(N)", "FTFFTFFF"));
        add(new SymbolAA('D',"Asp","Aspartic acid(D)","FTFTTFFF"));
        add(new SymbolAA('C',"Cys","Cysteine(C)",   "TFFFTFFF"));
        add(new SymbolAA('Q',"Gln","Glutamine(Q)",  "FTFFFFFF"));
        add(new SymbolAA('E',"Glu","Glutamic acid(E)",   "FTFTFFFF"));
        add(new SymbolAA('G',"Gly","Glycine(G)",    "TFFFTTFF"));
        add(new SymbolAA('H',"His","Histidine(H)",  "FTTFFFTF"));
        add(new SymbolAA('I',"Ile","Isoleucine(I)", "TFFFFFFT"));
        add(new SymbolAA('L',"Leu","Leucine(L)",    "TFFFFFFT"));
        add(new SymbolAA('K',"Lys","Lysine(K)",     "FTTFFFFF"));
        add(new SymbolAA('M',"Met","Methionine(M)", "TFFFFFFF"));
        add(new SymbolAA('F',"Phe","Phenylalanine(F)","TFFFFFTF"));
        add(new SymbolAA('P',"Pro","Proline(P)",    "TFFFTFFF"));
        add(new SymbolAA('S',"Ser","Serine(S)",     "FTFFTTFF"));
        add(new SymbolAA('T',"Thr","Threonine(T)",  "TTFFTFFF"));
        add(new SymbolAA('W',"Trp","Tryptophan(W)", "TFFFFFTF"));
        add(new SymbolAA('Y',"Tyr","Tyrosine(Y)",   "TTFFFFTF"));
        add(new SymbolAA('V',"Val","Valine(V)",     "TFFFTFFT"));
        // Stop is added as a member of itself, and AlphabetAATest expects get('*') to equal
        // itself. Gap gets no members.
        add(new SymbolMeta('*',"STP","Stop"));
        ((SymbolMeta)get('*')).add(get('*'));
        add(new SymbolMeta('-',"GAP","Gap"));
        // B covers N and D, Z covers Q and E; each must be in the map before get('B') or get('Z')
        // is cast to SymbolMeta. Afterwards the map holds 24 symbols, the list 20.
        add(new SymbolMeta('B',"ASX","Asparagine or asparatic acid"));
        ((SymbolMeta)get('B')).add(get('N'));
        ((SymbolMeta)get('B')).add(get('D'));
        add(new SymbolMeta('Z',"GLX","Glutamine or glutamic acid"));
        ((SymbolMeta)get('Z')).add(get('Q'));
        ((SymbolMeta)get('Z')).add(get('E'));
    }


    /**
     * All keys are upper case, so the letter is folded first; a letter whose upper case has no key
     * stays invalid.
     */
    public boolean isValid(char letter) {
        return super.isValid(Character.toUpperCase(letter));
    }
    
    
    /*
     * Returns a symbol which corresponds to the given letter.
     * @param letter letter of the symbol 
     * @return symbol with the specified letter
     */
    public Symbol get(char letter) {
        // Same folding as isValid; letters with no key return the default X.
        return super.get(Character.toUpperCase(letter)); 
    }

    
    /**
     * Returns the only instance of AlphabetAA.
     * @return the only instance of AlphabetAA
     */
    public static AlphabetAA instance() {
        return singleton;
    }

    
    /**
     * Returns true if the given symbol is hydrophobic.
     * @param symbol symbol to be tested
     * @return true if the given symbol is hydrohobic
     */
    public boolean isHydrophobic(Symbol symbol) {
        // Only SymbolAA carries the property flags; meta symbols, the default X and null all give
        // false. The same holds for the checks below.
        if (symbol instanceof SymbolAA)
            return ((SymbolAA)symbol).isHydrophobic();
        else
            return false;
    }

    
    /**
     * Returns true if the given symbol is polar.
     * @param symbol symbol to be tested
     * @return true if the given symbol is polar
     */
    public boolean isPolar(Symbol symbol) {
        if (symbol instanceof SymbolAA)
            return ((SymbolAA)symbol).isPolar();
        else
            return false;
    }

    
    /**
     * Returns true if the given symbol is positive.
     * @param symbol symbol to be tested
     * @return true if the given symbol is positive
     */
    public boolean isPositive(Symbol symbol) {
        if (symbol instanceof SymbolAA)
            return ((SymbolAA)symbol).isPositive();
        else
            return false;
    }

    
    /**
     * Returns true if the given symbol is negative.
     * @param symbol symbol to be tested
     * @return true if the given symbol is negative
     */
    public boolean isNegative(Symbol symbol) {
        if (symbol instanceof SymbolAA)
            return ((SymbolAA)symbol).isNegative();
        else
            return false;
    }

    
    /**
     * Returns true if the given symbol is charged.
     * Charged means positive or negative.
     * @param symbol symbol to be tested
     * @return true if the given symbol is charged
     */
    public boolean isCharged(Symbol symbol) {
        // With the flag strings above, R, H and K are positive and D and E negative, so these five
        // are charged.
        if (symbol instanceof SymbolAA)
            return ((SymbolAA)symbol).isCharged();
        else
            return false;
    }

    
    /**
     * Returns true if the given symbol is small.
     * @param symbol symbol to be tested
     * @return true if the given symbol is small
     */
    public boolean isSmall(Symbol symbol) {
        if (symbol instanceof SymbolAA)
            return ((SymbolAA)symbol).isSmall();
        else
            return false;
    }

    
    /**
     * Returns true if the given symbol is tiny.
     * @param symbol symbol to be tested
     * @return true if the given symbol is tiny
     */
    public boolean isTiny(Symbol symbol) {
        if (symbol instanceof SymbolAA)
            return ((SymbolAA)symbol).isTiny();
        else
            return false;
    }

    
    /**
     * Returns true if the given symbol is aromatic.
     * @param symbol symbol to be tested
     * @return true if the given symbol is aromatic
     */
    public boolean isAromatic(Symbol symbol) {
        if (symbol instanceof SymbolAA)
            return ((SymbolAA)symbol).isAromatic();
        else
            return false;
    }

    
    /**
     * Returns true if the given symbol is aliphatic.
     * @param symbol symbol to be tested
     * @return true if the given symbol is aliphatic
     */
    public boolean isAliphatic(Symbol symbol) {
        if (symbol instanceof SymbolAA)
            return ((SymbolAA)symbol).isAliphatic();
        else
            return false;
    }
    
    
}
