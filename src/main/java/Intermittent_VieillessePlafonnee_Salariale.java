/*
 * Computes a contribution from codes TXVPLINS and ASVPLINS whose base is the full BSMois for a
 * flat-rate contract, or BSMois capped at the cent-rounded ceiling otherwise; calculerPlafondSS
 * runs before plafondSS() is read.
 */
import com.webobjects.foundation.NSDictionary;

import java.math.BigDecimal;

import org.cocktail.papaye.server.calcul.cotisation.CalculCotisationArtistePlafonnee;

// cot Vieillesse Plafonnee

public class Intermittent_VieillessePlafonnee_Salariale extends CalculCotisationArtistePlafonnee {
	// constante

    private static String TAUX = "TXVPLINS";
    private static String TAUX_ASSIETTE = "ASVPLINS";

	public NSDictionary calculer(NSDictionary parametres) throws Exception {
		try {
			super.calculer(parametres);
			calculerPlafondSS();
			
			BigDecimal plafond = new BigDecimal(plafondSS()).setScale(2,BigDecimal.ROUND_HALF_DOWN);
			// Flat-rate unless hours or days is non-null and positive; zero hours and null days
			// keep forfaitaire true and the base uncapped.
			boolean forfaitaire = true;
			if ((contrat().nbHeuresContrat() != null && contrat().nbHeuresContrat().doubleValue()>0) ||
				(contrat().nbJoursContrat() != null && contrat().nbJoursContrat().doubleValue()>0))
				forfaitaire = false;
			BigDecimal base;
			if (forfaitaire)
				base = preparation().payeBssmois();
			else
				base = preparation().payeBssmois().min(plafond);
			effectuerCalcul(TAUX, TAUX_ASSIETTE, base, forfaitaire, false);
			return resultats();
		}
		catch (Exception e) {
			throw e;
		}
	}
}
