/*
 * Loads every code of parametres.csv with its parameter into a new editing context, builds the
 * structure, contract and preparation from the bulletin properties, then creates the named model
 * by reflection and returns what its calculer gives. The three objects go in under the keys
 * CONTRAT, PREPARATION and EDITING_CONTEXT that ModeleCalcul's accessors read, so those keys must
 * stay in step on both sides. main reads the bulletin from a file and prints one line per
 * cotisation.
 */
package org.cocktail.papaye.server.moteur;

import com.webobjects.eocontrol.EOEditingContext;
import com.webobjects.foundation.NSDictionary;
import com.webobjects.foundation.NSMutableDictionary;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.InputStreamReader;
import java.io.Reader;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.Enumeration;
import java.util.Properties;

import org.cocktail.papaye.server.metier.jefy_paye.EOPayeCode;
import org.cocktail.papaye.server.metier.jefy_paye.EOPayeContrat;
import org.cocktail.papaye.server.metier.jefy_paye.EOPayePrepa;
import org.cocktail.papaye.server.metier.jefy_paye.EOStructure;
import org.cocktail.papaye.server.modele.jefy_paye.PayeParam;

// Fait la part du moteur de paye : charge les parametres de parametres.csv, construit le contrat et
// la preparation d'un bulletin, puis lance le modele nomme par son nom de classe.
public class LanceurCalcul {

	public static NSDictionary calculer(String modele, Properties bulletin) throws Exception {
		// une ligne par code : code;taux;montant
		EOEditingContext editingContext = new EOEditingContext();
		try (BufferedReader lecteur = new BufferedReader(new InputStreamReader(
				LanceurCalcul.class.getResourceAsStream("/parametres.csv"), StandardCharsets.UTF_8))) {
			String ligne;
			while ((ligne = lecteur.readLine()) != null) {
				// The limit -1 keeps trailing empty fields: "CODE;5;" yields three fields and a
				// null montant, where the default split would drop the last field and champs[2]
				// would throw.
				String[] champs = ligne.split(";", -1);
				EOPayeCode code = new EOPayeCode(champs[0]);
				code.setParametreValide(new PayeParam(code, nombre(champs[1]), nombre(champs[2])));
				// rechercherCode returns the first match in registration order, so a code listed
				// twice keeps its first line.
				editingContext.insertObject(code);
			}
		}

		EOStructure structure = new EOStructure(bulletin.getProperty("risqueAccidentTravail"), bulletin.getProperty("tauxAccidentTravail"));
		// An absent abattement counts as 0; absent hours or days stay null, which
		// calculerPlafondSS treats as no ceiling.
		EOPayeContrat contrat = new EOPayeContrat(nombre(bulletin.getProperty("abattement", "0")), structure,
				nombre(bulletin.getProperty("nbHeures")), nombre(bulletin.getProperty("nbJours")));
		NSMutableDictionary parametres = new NSMutableDictionary();
		parametres.setObjectForKey(contrat, "CONTRAT");
		parametres.setObjectForKey(new EOPayePrepa(nombre(bulletin.getProperty("bssmois"))), "PREPARATION");
		parametres.setObjectForKey(editingContext, "EDITING_CONTEXT");

		// The class needs a no-argument constructor and must extend ModeleCalcul, or the cast
		// fails.
		ModeleCalcul calcul = (ModeleCalcul)Class.forName(modele).getDeclaredConstructor().newInstance();
		return calcul.calculer(parametres);
	}

	// un champ vide vaut null
	private static BigDecimal nombre(String valeur) {
		// " 12.5 " gives 12.5; a non-numeric value throws NumberFormatException.
		return valeur == null || valeur.trim().isEmpty() ? null : new BigDecimal(valeur.trim());
	}

	// args[0] : nom de classe du modele, args[1] : fichier du bulletin ; une ligne par cotisation
	public static void main(String[] args) throws Exception {
		Properties bulletin = new Properties();
		try (Reader lecteur = new FileReader(args[1], StandardCharsets.UTF_8)) {
			bulletin.load(lecteur);
		}
		try {
			NSDictionary resultats = calculer(args[0], bulletin);
			for (Enumeration<Object> codes = resultats.keyEnumerator(); codes.hasMoreElements();) {
				Object code = codes.nextElement();
				NSDictionary cotisation = (NSDictionary)resultats.objectForKey(code);
				System.out.println(code + " assiette " + cotisation.objectForKey("ASSIETTE") + " montant " + cotisation.objectForKey("MONTANT"));
			}
		}
		catch (Exception e) {
			System.err.println(e.getMessage());
			System.exit(1);
		}
	}
}
