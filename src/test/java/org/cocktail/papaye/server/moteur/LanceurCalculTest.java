/*
 * Runs each model through LanceurCalcul.calculer, as main does, against the parametres.csv on the
 * classpath, and checks results as "assiette montant" strings. Both values come out of
 * setScale(2), so expected strings always carry two decimals, and a rounding change in
 * CalculCotisationArtiste shows up here.
 */
package org.cocktail.papaye.server.moteur;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.webobjects.foundation.NSDictionary;

import java.util.Properties;

import org.junit.Test;

// Chaque modele est lance comme le moteur le fait, sur le parametres.csv livre.
public class LanceurCalculTest {

	/**
	 * Arguments alternate key and value; an odd count throws ArrayIndexOutOfBoundsException on the
	 * last key.
	 */
	private static Properties bulletin(String... clesValeurs) {
		Properties bulletin = new Properties();
		for (int i = 0; i < clesValeurs.length; i += 2)
			bulletin.setProperty(clesValeurs[i], clesValeurs[i + 1]);
		return bulletin;
	}

	// "assiette montant" de la cotisation du code
	private static String cotisation(String modele, Properties bulletin, String code) throws Exception {
		// A model that adds nothing under the code leaves cotisation null, and this line then
		// throws NullPointerException.
		NSDictionary cotisation = (NSDictionary)LanceurCalcul.calculer(modele, bulletin).objectForKey(code);
		return cotisation.objectForKey("ASSIETTE") + " " + cotisation.objectForKey("MONTANT");
	}

	private static void echoue(String modele, Properties bulletin, String message) {
		try {
			LanceurCalcul.calculer(modele, bulletin);
			// fail throws AssertionError, which is not an Exception, so the catch below does not
			// swallow it; a thrown Exception passes only if its message contains the expected
			// text.
			fail(modele + " aurait du echouer");
		}
		catch (Exception e) {
			assertTrue(e.getMessage(), e.getMessage().contains(message));
		}
	}

	@Test
	public void modelesSimplesSurLeBSMoisEntier() throws Exception {
		// l'abattement et le plafond ne touchent pas ces modeles : assiette = 2000 * 70 %
		Properties bulletin = bulletin("bssmois", "2000", "abattement", "20", "nbHeures", "10");
		// Every model gets the same bulletin, so every assiette is 1400.00 and only the rate
		// changes the montant.
		assertEquals("1400.00 73.50", cotisation("Intermittent_AllocationFamiliale_Patronale", bulletin, "TXALFINP"));
		assertEquals("1400.00 182.00", cotisation("Intermittent_Maladie_Patronale", bulletin, "TXMALINP"));
		assertEquals("1400.00 10.50", cotisation("Intermittent_Maladie_Salariale", bulletin, "TXMALINS"));
		assertEquals("1400.00 4.20", cotisation("Intermittent_SolidariteVieillesse_Patronale", bulletin, "TXSLVINP"));
		assertEquals("1400.00 1.40", cotisation("Intermittent_Veuvage_Salariale", bulletin, "TXVEUINS"));
		assertEquals("1400.00 26.60", cotisation("Intermittent_VieillesseTotale_Patronale", bulletin, "TXVTOINP"));
		assertEquals("1400.00 5.60", cotisation("Intermittent_VieillesseTotale_Salariale", bulletin, "TXVTOINS"));
	}

	@Test
	public void modelesPlafonnes() throws Exception {
		// 50 heures * 29.00 = 1450, assiette 1015
		Properties heures = bulletin("bssmois", "2000", "nbHeures", "50", "nbJours", "1");
		// nbHeures is positive, so calculerPlafondSS ignores nbJours 1 and uses the hourly
		// ceiling.
		assertEquals("1015.00 5.07", cotisation("Intermittent_Fnal_Patronale", heures, "TXFNAINP"));
		assertEquals("1015.00 86.78", cotisation("Intermittent_VieillessePlafonnee_Patronale", heures, "TXVPLINP"));
		assertEquals("1015.00 70.03", cotisation("Intermittent_VieillessePlafonnee_Salariale", heures, "TXVPLINS"));
		// 5 jours * 216.00 = 1080, assiette 756
		assertEquals("756.00 52.16", cotisation("Intermittent_VieillessePlafonnee_Salariale", bulletin("bssmois", "2000", "nbJours", "5"), "TXVPLINS"));
		// sous le plafond, et forfaitaire : le BSMois entier
		assertEquals("700.00 48.30", cotisation("Intermittent_VieillessePlafonnee_Salariale", bulletin("bssmois", "1000", "nbHeures", "50"), "TXVPLINS"));
		// Zero hours and no days leave plafondSS at 0, read as a forfait: the whole 2000 gives an
		// assiette of 1400.
		assertEquals("1400.00 7.00", cotisation("Intermittent_Fnal_Patronale", bulletin("bssmois", "2000", "nbHeures", "0"), "TXFNAINP"));
	}

	@Test
	public void accidentDuTravail() throws Exception {
		String modele = "Intermittent_AccidentTravail_Patronale";
		// 2000 * (1 - 20 %) * 70 % = 1120, a 1.60 %
		assertEquals("1120.00 17.92", cotisation(modele, bulletin("bssmois", "2000", "abattement", "20",
				"risqueAccidentTravail", "O", "tauxAccidentTravail", "TXATRINT"), "TXATRINT"));
		// une regularisation negative donne un remboursement
		assertEquals("-1120.00 -17.92", cotisation(modele, bulletin("bssmois", "-2000", "abattement", "20",
				"risqueAccidentTravail", "O", "tauxAccidentTravail", "TXATRINT"), "TXATRINT"));
		// Without risqueAccidentTravail the model adds no cotisation, so the result is empty.
		assertFalse(LanceurCalcul.calculer(modele, bulletin("bssmois", "2000", "tauxAccidentTravail", "TXATRINT"))
				.keyEnumerator().hasMoreElements());
		// A zero BSMois with a risk also yields an empty result rather than a zero line.
		assertFalse(LanceurCalcul.calculer(modele, bulletin("bssmois", "0", "risqueAccidentTravail", "O", "tauxAccidentTravail", "TXATRINT"))
				.keyEnumerator().hasMoreElements());
		// A risk without tauxAccidentTravail fails instead of skipping the cotisation.
		echoue(modele, bulletin("bssmois", "2000", "risqueAccidentTravail", "O"), "est nul alors que le contrat indique un risque");
		// The unknown code reaches parametre, whose message names the code.
		echoue(modele, bulletin("bssmois", "2000", "risqueAccidentTravail", "O", "tauxAccidentTravail", "TXINCONNU"), "le code TXINCONNU n'est pas defini");
	}

	@Test
	public void transport() throws Exception {
		// 2000 * (1 - 20 %) * 100 % = 1600 ; 1600 * 2.95 % * 70 % = 33.04
		assertEquals("1600.00 33.04", cotisation("Intermittent_Transport_Patronale", bulletin("bssmois", "2000", "abattement", "20"), "TXVTRANS"));
	}
}
