/*
 * Computes a contribution from codes TXVPLINP and ASVPLINP on the monthly BSMois, capped at the
 * ceiling when the contract gives positive hours or days. calculerPlafondSS runs first; then the
 * rounded ceiling, the chosen base and the flat-rate flag feed the inherited effectuerCalcul.
 */
import com.webobjects.foundation.NSDictionary;

import java.math.BigDecimal;

import org.cocktail.papaye.server.calcul.cotisation.CalculCotisationArtistePlafonnee;

//VIEILLESSE
// assiette
//si le nombre d'heures ou de jours contribution:
//	alors min( BSMois;plafond.mois)
//  sinon BSMois

//cot Vieillesse Plafonnee

public class Intermittent_VieillessePlafonnee_Patronale extends CalculCotisationArtistePlafonnee {
	// constante

    private static String TAUX = "TXVPLINP";
    private static String TAUX_ASSIETTE = "ASVPLINP";

	public NSDictionary calculer(NSDictionary parametres) throws Exception {
		try {
			super.calculer(parametres);
			calculerPlafondSS();
			
			// The double ceiling becomes a BigDecimal rounded half-down to two decimals before the
			// comparison with BSMois.
			BigDecimal plafond = new BigDecimal(plafondSS()).setScale(2,BigDecimal.ROUND_HALF_DOWN);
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
